/*
 * Implements the chat room API over two services taken from the session context: an RPC
 * SocketClient for requests and a MessageChannel for pushed events. setCoreData has to run before
 * onCreate, because onCreate resolves both clients from sessionInfo. Until rpcClient is set, no
 * request is sent. Each request method builds a nano protobuf message from its arguments plus the
 * session's uid or room id, serializes it and sends it to the chat room service with a per-call
 * callback object. Pushes with id 237 are parsed in handle, converted by toRoomInfo and handed to
 * every registered listener, while requestSeat can attach a seat layout built from a JSON
 * template.
 */
package app.chatroom

import android.content.Context
import android.text.TextUtils
import app.chatroom2.AnchorSeatInfo
import app.chatroom2.AudienceCallback
import app.chatroom2.AudienceSeatInfo
import app.chatroom2.BizEventListener
import app.chatroom2.RoomListCallback
import app.chatroom2.ChatRoomApi
import app.chatroom2.ChatRoomBizInfo
import app.chatroom2.ComponentContext
import app.chatroom2.ChatUser
import app.chatroom2.JoinCallback
import app.chatroom2.MuteCallback
import app.chatroom2.RequestSeatCallback
import app.chatroom2.SeatChangeCallback
import app.chatroom2.SeatLayout
import app.live.api.storage.Storage
import com.google.gson.Gson
import app.live.api.log.Logger2
import app.live.api.sdk.MessageHandler
import app.live.api.sdk.SocketClient
import app.live.api.sdk.message.MessageChannel
import app.live.api.sdk.message.MessageExtInfo
import com.google.protobuf.nano.MessageNano
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatApproveReq
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatCfgGetReq
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatCfgSetReq
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatInfoGetByUIDReq
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatInviteReq
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatListGetReq
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatParamSetReq
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatStartReq
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatStopReq
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.ChatVoiceOpReq
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.EnterRoomParamGetReq
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.KickUserReq
import com.tencent.trpcprotocol.ilive.chat_room_svr.chat_room_svr.nano.UserExitReq
import com.tencent.trpcprotocol.ilive.common.chatroom.nano.AnchorGlobalConfig
import com.tencent.trpcprotocol.ilive.common.chatroom.nano.AudienceInfo
import com.tencent.trpcprotocol.ilive.common.chatroom.nano.ChatroomEventMsg
import com.tencent.trpcprotocol.ilive.common.chatroom.nano.ChatroomInfo
import com.tencent.trpcprotocol.ilive.common.chatroom.nano.LayoutInfoInner
import com.tencent.trpcprotocol.ilive.common.chatroom.nano.SeatLayoutConfig
import com.tencent.trpcprotocol.ilive.common.chatroom.nano.SeatLayoutInfo
import com.tencent.trpcprotocol.ilive.common.chatroom.nano.UserBasicInfo
import org.json.JSONArray
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.CopyOnWriteArraySet

/**
 * 聊天室业务实现：通过 RPC 客户端发送聊天室请求，并将推送的聊天室事件分发给监听者。
 */
class ChatRoomManager : ChatRoomApi, MessageHandler {

    /**
     * Used only by loadTemplate to open the bundled asset; it is dereferenced there with !!, so
     * onCreate must have run first.
     */
    private var context: Context? = null
    /**
     * Injected by setCoreData and the source of uid, room id, program id and the service resolver;
     * while it is null, ids fall back to 0 and no services resolve.
     */
    private var sessionInfo: ComponentContext? = null
    /**
     * Null until onCreate resolves it, so requests made earlier are dropped without their
     * callbacks ever being invoked.
     */
    private var rpcClient: SocketClient? = null
    private var pushClient: MessageChannel? = null
    /**
     * A copy-on-write set lets handle iterate while listeners are added or removed, and
     * registering the same listener twice keeps one entry.
     */
    private val listeners = CopyOnWriteArraySet<BizEventListener>()

    override fun addBizListener(listener: BizEventListener) {
        listeners.add(listener)
    }

    /**
     * Sends ChatStop for the session user; an empty chatId returns before anything is sent, and
     * the listener is not called.
     */
    override fun cancelApply(chatId: String, listener: JoinCallback?) {
        if (TextUtils.isEmpty(chatId)) return

        val stopReq = ChatStopReq().apply {
            this.chatId = chatId
            // With no session the uid falls back to 0 and the request is still sent.
            this.uid = sessionInfo?.getUid() ?: 0
        }
        rpcClient?.sendWithKey(
            "ilive-chat_room_svr-ChatRoomSvr",
            "ChatStop",
            MessageNano.toByteArray(stopReq),
            ChatStopCallback(listener, chatId)
        )
    }

    /**
     * Sends a ChatInvite request carrying the given uid, and reports the outcome through
     * InviteUserCallback; an empty chatId sends nothing.
     */
    override fun banUser(chatId: String, uid: Long, listener: JoinCallback?) {
        if (TextUtils.isEmpty(chatId)) return

        val inviteReq = ChatInviteReq().apply {
            this.chatId = chatId
            this.uid = uid
        }
        rpcClient?.sendWithKey(
            "ilive-chat_room_svr-ChatRoomSvr",
            "ChatInvite", MessageNano.toByteArray(inviteReq),
            InviteUserCallback(listener)
        )
    }

    /**
     * Both clients come from sessionInfo, so without a prior setCoreData they stay null, and the
     * manager neither receives pushes nor sends requests.
     */
    override fun onCreate(context: Context) {
        this.context = context
        this.pushClient = sessionInfo?.getMessageChannel()
        // 订阅 237 号推送（聊天室事件），由 handle 处理
        this.pushClient?.open(237, this)

        rpcClient = sessionInfo?.resolver?.getService(SocketClient::class.java)
    }

    /**
     * Releases only the push channel; rpcClient and the registered listeners are left untouched.
     */
    override fun onDestroy() {
        pushClient?.unInit()
    }

    /**
     * Sends UserExit with the session's uid and room id; an empty chatId sends nothing.
     */
    override fun leaveChatRoom(chatId: String, listener: JoinCallback?) {
        if (TextUtils.isEmpty(chatId)) return

        val exitReq = UserExitReq().apply {
            this.uid = sessionInfo?.getUid() ?: 0
            this.chatId = chatId
            this.roomId = sessionInfo?.getRoomId() ?: 0
        }
        rpcClient?.sendWithKey(
            "ilive-chat_room_svr-ChatRoomSvr", "UserExit", MessageNano.toByteArray(exitReq),
            ExitChatCallback(listener, chatId)
        )
    }

    override fun setCoreData(coreData: ComponentContext) {
        this.sessionInfo = coreData
    }

    override fun removeBizListener(listener: BizEventListener) {
        listeners.remove(listener)
    }

    /**
     * Sends ChatParamSet for the session user and room with the given roomType. When the
     * local-template flag in Storage is true (its default), a layout is attached, and it is built
     * for type 1 whatever roomType is passed.
     */
    override fun requestSeat(roomType: Int, listener: RequestSeatCallback?) {
        val setParamReq = ChatParamSetReq().apply {
            this.uid = sessionInfo?.getUid() ?: 0
            this.roomId = sessionInfo?.getRoomId() ?: 0
            this.roomType = roomType
            val configStore = sessionInfo?.resolver?.getService(Storage::class.java)
            // Compared with true because a missing Storage gives null, which means no layout
            // is attached.
            if (configStore?.getBoolean("key_chat_room_use_local_template", true) == true) {
                // The layout is built synchronously on the caller's thread, and a template that is
                // not a JSON array makes the JSONArray constructor throw before anything is sent.
                this.layout = buildLayoutInfo(1)
            }
        }
        rpcClient?.sendWithKey(
            "ilive-chat_room_svr-ChatRoomSvr", "ChatParamSet",
            MessageNano.toByteArray(setParamReq),
            ChatParamSetCallback(listener)
        )
    }

    /**
     * Sends KickUser from the session user, with the given uid as the only entry of kickedUids; an
     * empty chatId sends nothing.
     */
    override fun inviteUser(chatId: String, uid: Long, listener: JoinCallback?) {
        if (TextUtils.isEmpty(chatId)) return

        val req = KickUserReq().apply {
            this.uid = sessionInfo?.getUid() ?: 0
            this.chatId = chatId
            this.roomId = sessionInfo?.getRoomId() ?: 0
            this.kickedUids = longArrayOf(uid)
        }
        rpcClient?.sendWithKey(
            "ilive-chat_room_svr-ChatRoomSvr",
            "KickUser", MessageNano.toByteArray(req),
            KickUserCallback(listener)
        )
    }

    /**
     * Goes through sendApprove with kick = true, which produces opType 0.
     */
    override fun kickUser(chatId: String, uid: Long, listener: JoinCallback?) {
        sendApprove(chatId, true, uid, listener)
    }

    /**
     * Sends ChatStart for the session user; chatId is passed on to ChatStartCallback along with
     * the listener.
     */
    override fun joinChatRoom(chatId: String, listener: JoinCallback?) {
        if (TextUtils.isEmpty(chatId)) return

        val startReq = ChatStartReq().apply {
            this.chatId = chatId
            this.uid = sessionInfo?.getUid() ?: 0
        }
        rpcClient?.sendWithKey(
            "ilive-chat_room_svr-ChatRoomSvr",
            "ChatStart", MessageNano.toByteArray(startReq),
            ChatStartCallback(chatId, listener)
        )
    }

    /**
     * Requests a single page through ChatListGet, and hands this manager, the listener and pageNo
     * to ChatApplyListCallback; an empty chatId sends nothing.
     */
    override fun queryAudience(chatId: String, pageNo: Int, pageSize: Int, listener: AudienceCallback?) {
        if (TextUtils.isEmpty(chatId)) return

        val listReq = ChatListGetReq().apply {
            this.chatId = chatId
            this.pageNo = pageNo
            this.pageSize = pageSize
        }
        rpcClient?.sendWithKey(
            "ilive-chat_room_svr-ChatRoomSvr",
            "ChatListGet",
            MessageNano.toByteArray(listReq),
            ChatApplyListCallback(this, listener, pageNo)
        )
    }

    /**
     * Maps server entries to ChatUser in the same order, and a null array yields an empty list
     * rather than null. Unlike toUserInfo, it reads info.basic directly, so each entry is expected
     * to carry basic info.
     */
    fun toAudienceList(audienceInfos: Array<AudienceInfo>?): MutableList<ChatUser?> {
        val list = mutableListOf<ChatUser?>()
        audienceInfos?.let {
            for (info in it) {
                val user = ChatUser().apply {
                    uid = info.uid
                    avatar = info.basic.avatar
                    nickname = info.basic.nick
                }
                list.add(user)
            }
        }
        return list
    }

    /**
     * Sends ChatInfoGetByUID immediately, keyed by room id and getSelfUid rather than the getUid
     * used by the other requests; ChatRoomInfoCallback also receives this manager.
     */
    override fun setBizInfoCallback(listener: RoomListCallback?) {
        val infoReq = ChatInfoGetByUIDReq().apply {
            this.roomId = sessionInfo?.getRoomId() ?: 0
            this.uid = sessionInfo?.getSelfUid() ?: 0
        }
        rpcClient?.sendWithKey(
            "ilive-chat_room_svr-ChatRoomSvr", "ChatInfoGetByUID",
            MessageNano.toByteArray(infoReq),
            ChatRoomInfoCallback(this, listener)
        )
    }

    /**
     * Goes through sendApprove with kick = false, which produces opType 1.
     */
    override fun sendInvite(chatId: String, uid: Long, listener: JoinCallback?) {
        sendApprove(chatId, false, uid, listener)
    }

    /**
     * Sends EnterRoomParamGet immediately; the program id is widened to Long and becomes 0 when
     * there is no session.
     */
    override fun setSeatCallback(listener: SeatChangeCallback?) {
        val paramReq = EnterRoomParamGetReq().apply {
            this.roomId = sessionInfo?.getRoomId() ?: 0
            this.appid = sessionInfo?.getProgramId()?.toLong() ?: 0L
        }
        rpcClient?.sendWithKey(
            "ilive-chat_room_svr-ChatRoomSvr", "EnterRoomParamGet",
            MessageNano.toByteArray(paramReq),
            EnterRoomParamCallback(listener)
        )
    }

    /**
     * enabled = true sends op 2 and false sends op 1, and the flag is also passed to
     * MuteUserCallback; an empty chatId sends nothing.
     */
    override fun sendMuteCommand(chatId: String, uid: Long, enabled: Boolean, listener: JoinCallback?) {
        if (TextUtils.isEmpty(chatId)) return

        val voiceOpReq = ChatVoiceOpReq().apply {
            this.chatId = chatId
            this.op = if (enabled) 2 else 1
            this.uid = uid
        }
        rpcClient?.sendWithKey(
            "ilive-chat_room_svr-ChatRoomSvr", "ChatVoiceOp",
            MessageNano.toByteArray(voiceOpReq),
            MuteUserCallback(listener, enabled)
        )
    }

    /**
     * Sends ChatCfgGet for the session's room and uid; the result goes to ChatConfigGetCallback.
     */
    override fun setMuteCallback(listener: MuteCallback?) {
        val cfgReq = ChatCfgGetReq().apply {
            this.roomId = sessionInfo?.getRoomId() ?: 0
            this.uid = sessionInfo?.getUid() ?: 0
        }
        rpcClient?.sendWithKey(
            "ilive-chat_room_svr-ChatRoomSvr", "ChatCfgGet",
            MessageNano.toByteArray(cfgReq),
            ChatConfigGetCallback(listener)
        )
    }

    /**
     * Only needApproval is set in the AnchorGlobalConfig sent with ChatCfgSet, and enabled is
     * echoed to the callback.
     */
    override fun setVoiceEnabled(enabled: Boolean, listener: JoinCallback?) {
        val cfgReq = ChatCfgSetReq().apply {
            this.roomId = sessionInfo?.getRoomId() ?: 0
            this.uid = sessionInfo?.getUid() ?: 0
            this.cfg = AnchorGlobalConfig().apply {
                needApproval = enabled
            }
        }
        rpcClient?.sendWithKey(
            "ilive-chat_room_svr-ChatRoomSvr", "ChatCfgSet",
            MessageNano.toByteArray(cfgReq),
            ChatConfigSetCallback(listener, enabled)
        )
    }

    /**
     * Shared by kickUser and sendInvite, it sends one ChatApprove whose opType is 0 when kick is
     * true and 1 otherwise, and it passes kick on to ApplyOptionCallback.
     */
    private fun sendApprove(chatId: String, kick: Boolean, uid: Long, listener: JoinCallback?) {
        if (TextUtils.isEmpty(chatId)) return

        val approveReq = ChatApproveReq().apply {
            this.chatId = chatId
            this.uid = uid
            this.opType = if (kick) 0 else 1
        }
        rpcClient?.sendWithKey(
            "ilive-chat_room_svr-ChatRoomSvr",
            "ChatApprove",
            MessageNano.toByteArray(approveReq),
            ApplyOptionCallback(kick, listener)
        )
    }

    /**
     * Copies scalar fields, takes the video size from the layout, then walks the layout's seat
     * list. Seat 0 becomes the anchor seat, filled from anchorInfo, and later seats become
     * audience seats whose occupant is looked up in audienceInfos by the seat's uid. layout is
     * read without a null check, and anchorInfo is read the same way once there is any seat.
     */
    fun toRoomInfo(roomInfo: ChatroomInfo): ChatRoomBizInfo {
        val room = ChatRoomBizInfo()
        room.chatId = roomInfo.chatId
        room.chatRoomState = roomInfo.state
        room.chatRoomType = roomInfo.roomType
        room.applyNum = roomInfo.applyNum

        val layout = roomInfo.layout
        room.width = layout.videoWidth.toInt()
        room.height = layout.videoHeight.toInt()
        // Reset to an empty list, so with zero or one seat the result still has a non-null, empty
        // audience list.
        room.audienceSeatList = mutableListOf()

        val seatList = roomInfo.layout.seatList
        // Example: with three seats, index 0 fills anchorSeatInfo and indices 1 and 2 add two
        // AudienceSeatInfo entries; with no seats, anchorSeatInfo is never assigned.
        for (i in seatList.indices) {
            val seatInfo = seatList[i]
            // 第一个座位为主播位，其余为观众位
            if (i == 0) {
                val anchorSeat = AnchorSeatInfo().apply {
                    this.seatId = seatInfo.seatId
                    this.seatLayout = toSeatLayout(seatInfo.layout)
                    chatUser = toUserInfo(roomInfo.anchorInfo.uid, roomInfo.anchorInfo.basic)
                    anchorState = roomInfo.anchorInfo.state
                    chatMode = roomInfo.anchorInfo.avMode
                    voiceState = roomInfo.anchorInfo.voiceState
                }
                room.anchorSeatInfo = anchorSeat
            } else {
                val audienceSeat = AudienceSeatInfo().apply {
                    this.seatId = seatInfo.seatId
                    this.seatLayout = toSeatLayout(seatInfo.layout)
                    // An empty seat, or one whose uid has no entry in audienceInfos, keeps only
                    // its id and layout, and chatUser stays unset.
                    roomInfo.audienceInfos?.get(seatInfo.uid)?.let { info ->
                        chatUser = toUserInfo(info.uid, info.basic)
                        audienceState = info.state
                        label = info.reason
                        chatMode = info.avMode
                        voiceState = info.voiceState
                    }
                }
                room.audienceSeatList.add(audienceSeat)
            }
        }

        // extensionList is replaced only when applyerInfos is non-null, and its entries follow the
        // map's iteration order.
        roomInfo.applyerInfos?.let { applyItems ->
            room.extensionList = mutableListOf()
            for ((uid, info) in applyItems) {
                room.extensionList.add(toUserInfo(uid, info.basic))
            }
        }

        return room
    }

    /**
     * A null config yields a SeatLayout with default coordinates.
     */
    private fun toSeatLayout(layoutConfig: SeatLayoutConfig?): SeatLayout {
        val layout = SeatLayout()
        layoutConfig?.let {
            layout.x = it.x
            layout.y = it.y
            layout.width = it.width
            layout.height = it.height
        }
        return layout
    }

    /**
     * Null basic info still sets uid but leaves nickname and avatar at their defaults.
     */
    private fun toUserInfo(uid: Long, basicInfo: UserBasicInfo?): ChatUser {
        val chatUser = ChatUser()
        chatUser.uid = uid
        basicInfo?.let {
            chatUser.nickname = it.nick
            chatUser.avatar = it.avatar
        }
        return chatUser
    }

    /**
     * Ignores other message ids and null payloads, and a payload that fails to parse throws before
     * any listener runs. toRoomInfo runs once per listener, so each listener gets its own
     * ChatRoomBizInfo instance.
     */
    override fun handle(declaredMsg: Int, message: ByteArray?, extInfo: MessageExtInfo?) {
        if (declaredMsg != 237 || message == null) return

        val event = ChatroomEventMsg.parseFrom(message)
        for (listener in listeners) {
            listener.onBizEvent(event.eventType, toRoomInfo(event.info), event.version)
        }
    }

    /**
     * Reads the template as a JSON array of scene objects and, for roomType 1, takes the gear
     * array of the chat_room_audio entry. The gear whose level equals the stored gear level
     * (default 2) supplies the encoding values, the background color and the seats. Example: given
     * gears at levels 1, 2 and 3 and no stored level, level 2 is used. Several gears at that level
     * overwrite the scalar values but append their seats.
     */
    private fun buildLayoutInfo(roomType: Int): LayoutInfoInner {
        val layoutInfo = LayoutInfoInner()
        val templateContent = loadTemplate()
        val rootArray = JSONArray(templateContent)
        val seatLayoutList = mutableListOf<SeatLayoutInfo>()

        for (i in 0 until rootArray.length()) {
            val item = rootArray.getJSONObject(i)
            // Every entry needs a scene key, or getString throws.
            val scene = item.getString("scene")
            if (roomType == 1 && "chat_room_audio" == scene) {
                val gearArray = item.getJSONArray("gear")
                val gearList = Gson().fromJson(gearArray.toString(), Array<GearConfig>::class.java)
                // Without a Storage, configLevel is null and no gear matches, so the layout
                // keeps its defaults and an empty seat list.
                if (gearList.isNotEmpty()) {
                    val configStore = sessionInfo?.resolver?.getService(Storage::class.java)
                    val configLevel = configStore?.getInt("key_chat_room_gear_level", 2)
                    for (gear in gearList) {
                        if (configLevel != null && gear.level == configLevel) {
                            layoutInfo.audioSampleRate = gear.audioSampleRate
                            layoutInfo.audioBitrate = gear.audioBitrate
                            layoutInfo.audioChannels = gear.audioChannels
                            layoutInfo.videoBitrate = gear.videoBitrate
                            layoutInfo.videoFramerate = gear.videoFramerate
                            layoutInfo.audioCodec = gear.audioCodec
                            // Only values starting with # are parsed, as hex after the prefix, so
                            // #FF0000 gives 16711680. A non-hex value is logged and leaves the
                            // previous color.
                            gear.backgroundColor?.let { colorHex ->
                                if (colorHex.startsWith("#")) {
                                    try {
                                        layoutInfo.backgroundColor = colorHex.substring(1).toLong(16)
                                    } catch (e: Exception) {
                                        Logger2.e("ChatRoomBizService", "parse bg color error")
                                    }
                                }
                            }

                            layoutInfo.videoGop = gear.videoGop
                            layoutInfo.videoWidth = gear.videoWidth
                            layoutInfo.videoHeight = gear.videoHeight
                            layoutInfo.renderMode = gear.renderMode

                            for (seat in gear.seats) {
                                val seatLayoutInfo = SeatLayoutInfo().apply {
                                    seatId = seat.seatId
                                    layout = SeatLayoutConfig().apply {
                                        x = seat.x
                                        y = seat.y
                                        width = seat.width
                                        height = seat.height
                                        mixInputType = seat.mixInputType
                                    }
                                }
                                seatLayoutList.add(seatLayoutInfo)
                            }
                        }
                    }
                }
            }
            // Reassigned on every outer iteration from a list that accumulates across entries, so
            // the final value holds every collected seat; an empty root array never assigns it.
            layoutInfo.seatList = seatLayoutList.toTypedArray()
        }
        return layoutInfo
    }

    /**
     * Prefers the template stored under key_chat_room_template. When it is null or empty,
     * including when there is no session or Storage, it reads the bundled chat_room_config.json
     * line by line and joins the lines without separators. An IOException is printed, and whatever
     * was read so far, possibly nothing, is returned.
     */
    private fun loadTemplate(): String? {
        var json = sessionInfo?.resolver?.getService(Storage::class.java)
            ?.getString("key_chat_room_template", "")
        // 未配置模板时读取 assets 中的默认配置
        if (TextUtils.isEmpty(json)) {
            val builder = StringBuilder()
            try {
                // context is set only in onCreate; calling earlier throws NullPointerException
                // here, which the IOException catch does not handle.
                val assets = context!!.assets
                val reader = BufferedReader(InputStreamReader(assets.open("chat_room_config.json")))
                var line = reader.readLine()
                while (line != null) {
                    builder.append(line)
                    line = reader.readLine()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            json = builder.toString()
        }
        return json
    }

    companion object Companion
}
