/*
 * Drives a multi-anchor chat session. Each outgoing request is built as a protobuf message and
 * sent through the SocketClient with its own response handler, while pushes from two channels and
 * the handlers' synthetic events all pass through handleEvent. handleEvent drops stale or foreign
 * events using currentChatId, localEndTime and forceEndTime, hands each remaining event to the
 * PushProcessor registered for its type, and resets state when a chat ends. All processors share
 * the listeners list. setPresenter must run before onCreate, because onCreate takes the client and
 * channels from the adapter.
 */
package multichat.link

import android.content.Context
import android.text.TextUtils
import android.util.SparseArray
import app.live.api.log.Logger2
import app.live.api.sdk.MessageHandler
import app.live.api.sdk.SocketClient
import app.live.api.sdk.message.MessageChannel
import app.live.api.sdk.message.MessageExtInfo
import com.google.protobuf.nano.MessageNano
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano.MultiChatRoomEventMsg
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.nano.MultiChatroomInfo
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano.ApproveMultiChatReq
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano.CancelMultiChatReq
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano.ExitMultiChatReq
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano.InviteMultiChatReq
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano.OpVoiceMultiChatReq
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano.RecoverMultiChatReq
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.nano.RefuseMultiChatReq
import sytato.bizinfo.SytaToCallback
import sytato.bizinfo.SytaToController
import sytato.bizinfo.SytaToListener
import sytato.bizinfo.SytaToPresenterBase
import sytato.bizinfo.ResultCallback
import sytato.bizinfo.SeatListListener
import mivirex.push.ApprovePushProcessor
import mivirex.push.CancelInvitePushProcessor
import mivirex.push.EndPushProcessor
import mivirex.push.InvitePushProcessor
import mivirex.push.InviteTimeoutPushProcessor
import mivirex.push.PushProcessor
import mivirex.push.RejectPushProcessor
import mivirex.push.UpdateInfoPushProcessor
import java.util.concurrent.CopyOnWriteArrayList

class MultiChatManager : SytaToController, MessageHandler {

    /**
     * Passed by reference to every processor in registerHandlers, so later add or remove calls
     * reach them. The copy-on-write list lets iteration run over a snapshot while listeners
     * change.
     */
    val listeners = CopyOnWriteArrayList<SytaToListener>()
    /**
     * Keyed by event type. registerHandlers fills it and resetState resets every entry.
     */
    val eventHandlers = SparseArray<PushProcessor>()

    var adapter: SytaToPresenterBase? = null
    var client: SocketClient? = null

    var pushHandler: MessageChannel? = null
    var secondaryPushHandler: MessageChannel? = null

    /**
     * Empty means no chat is bound. In that case the end-time filter applies instead of the chatId
     * filter.
     */
    var currentChatId = ""
    /**
     * msgTs of the last processed end event; it stays -1 until one arrives.
     */
    var localEndTime = -1L
    /**
     * Wall-clock time of the last release call. Pushes within 3000 ms of it are dropped while no
     * chat is bound.
     */
    var forceEndTime = -1L

    override fun onCreate(context: Context) {
        // Without a presenter, client stays null and every request below is skipped silently.
        client = adapter?.resolver?.get(SocketClient::class.java)

        pushHandler = adapter?.createPresenter()
        pushHandler?.open(PUSH_TYPE_MULTI_LINK_MIC, this)

        secondaryPushHandler = adapter?.createPresenter()
        secondaryPushHandler?.open(PUSH_TYPE_MULTI_LINK_MIC_SECONDARY, this)

        registerHandlers()
    }

    override fun onDestroy() {
        pushHandler?.unInit()
        secondaryPushHandler?.unInit()
    }

    override fun release() {
        Logger2.info(TAG, "handleForceEndEvent")
        resetState()
        // Set after resetState, so the 3000 ms quiet period starts with currentChatId already
        // empty.
        forceEndTime = System.currentTimeMillis()
    }

    override fun setPresenter(adapter: SytaToPresenterBase) {
        this.adapter = adapter
    }

    override fun inviteUsers(chatId: String?, uids: List<Long>?, callback: SytaToCallback?) {
        // Only this request reports bad input through the callback, using code -2. The chatId is
        // not checked here.
        if (uids == null) {
            callback?.onError(-2, "邀请连麦传入了空列表")
            return
        }
        val request = InviteMultiChatReq()
        request.chatId = chatId
        request.uidList = uids.toLongArray()
        client?.sendWithKey(SERVER_ILIVE,
                METHOD_MULTI_LINK_MIC_INVITE, MessageNano.toByteArray(request), InviteCallback(this, callback, chatId))
    }

    override fun approveInvite(chatId: String?, inviteUid: Long, callback: ResultCallback?) {
        // An empty chatId returns without calling the callback.
        if (TextUtils.isEmpty(chatId)) {
            return
        }
        val request = ApproveMultiChatReq()
        request.chatId = chatId
        request.inviteUid = inviteUid
        client?.sendWithKey(SERVER_ILIVE,
                METHOD_MULTI_LINK_MIC_APPROVE, MessageNano.toByteArray(request), ApproveResponseHandler(this, chatId, callback))
    }

    override fun unmuteAnchor(chatId: String?, uid: Long, callback: ResultCallback?) {
        if (TextUtils.isEmpty(chatId)) {
            return
        }
        val request = OpVoiceMultiChatReq()
        request.chatId = chatId
        request.isMute = false
        request.uidList = longArrayOf(uid)
        client?.sendWithKey(SERVER_ILIVE,
                METHOD_MULTI_OPEN_VOICE, MessageNano.toByteArray(request), UnmuteCallback(this, chatId, callback, uid))
    }

    override fun muteAnchor(chatId: String?, uid: Long, callback: ResultCallback?) {
        if (TextUtils.isEmpty(chatId)) {
            return
        }
        val request = OpVoiceMultiChatReq()
        request.chatId = chatId
        request.isMute = true
        request.uidList = longArrayOf(uid)
        client?.sendWithKey(SERVER_ILIVE,
                METHOD_MULTI_OPEN_VOICE, MessageNano.toByteArray(request), MuteCallback(this, chatId, callback, uid))
    }

    override fun kickUsers(chatId: String?, uids: List<Long>?, callback: SytaToCallback?) {
        if (TextUtils.isEmpty(chatId) || uids == null) {
            return
        }
        // Kicking users is sent as a cancel request, and its reply may close the whole chat.
        val request = CancelMultiChatReq()
        request.chatId = chatId
        request.uidList = uids.toLongArray()
        client?.sendWithKey(SERVER_ILIVE,
                METHOD_MULTI_LINK_MIC_CANCEL, MessageNano.toByteArray(request), CancelResponseHandler(this, chatId, callback))
    }

    override fun stopSytaTo(chatId: String?, callback: ResultCallback?) {
        if (TextUtils.isEmpty(chatId)) {
            return
        }
        val request = ExitMultiChatReq()
        request.chatId = chatId
        client?.sendWithKey(SERVER_ILIVE,
                METHOD_MULTI_LINK_MIC_EXIT, MessageNano.toByteArray(request), ExitResponseHandler(this, chatId, callback))
    }

    override fun refuseInvite(chatId: String?, inviteUid: Long, callback: ResultCallback?) {
        if (TextUtils.isEmpty(chatId)) {
            return
        }
        val request = RefuseMultiChatReq()
        request.chatId = chatId
        request.inviteUid = inviteUid
        client?.sendWithKey(SERVER_ILIVE,
                METHOD_MULTI_LINK_MIC_REFUSE, MessageNano.toByteArray(request), RefuseCallback(this, chatId, callback))

    }

    override fun addSeatListener(listener: SeatListListener?) {
        // The listener is not added to listeners. It receives only this one recover reply.
        val request = RecoverMultiChatReq()
        client?.sendWithKey(SERVER_ILIVE,
                METHOD_MULTI_LINK_MIC_RECOVER, MessageNano.toByteArray(request), RecoverResponseHandler(this, listener))
    }

    override fun handle(type: Int, bytes: ByteArray?, info: MessageExtInfo?) {
        if ((type == PUSH_TYPE_MULTI_LINK_MIC || type == PUSH_TYPE_MULTI_LINK_MIC_SECONDARY)
                && bytes != null) {
            // Both channels feed the same non-forced path, so their pushes are filtered the same
            // way.
            val msg = MultiChatRoomEventMsg.parseFrom(bytes)
            handleEvent(msg, false)
        }
    }

    fun handleEvent(msg: MultiChatRoomEventMsg?, force: Boolean) {
        if (msg == null || TextUtils.isEmpty(msg.chatId)) {
            return
        }
        // This check applies even to forced events, so a dispatchRoomInfo call with version 0 and
        // null info is dropped as well.
        if (msg.eventType == EVENT_TYPE_UPDATE_INFO
                && msg.version == 0L
                && msg.chatRoomInfo == null) {
            Logger2.info(TAG, "handleMiviRexPush，version = 0, info is null，return")
            return
        }
        // 本次连麦结束、变更chatId、强制退出后会存在脏消息，比对时间戳和chatId进行拦截
        if (!force && TextUtils.isEmpty(currentChatId)
                && isEndTimeExpired(msg)) {
            // Reached only while no chat is bound. Example: with localEndTime 1000, a push with
            // msgTs 900 is dropped. One with msgTs 1001 passes unless release ran less than 3000
            // ms ago.
            Logger2.info(TAG, "intercept by endTime, msgType:${msg.eventType}")
            return
        }
        // With chat A bound, any push for chat B is dropped. Forced events from response handlers
        // skip both filters.
        if (!force && isChatIdMismatch(msg)) {
            Logger2.info(TAG, "intercept by chatId, oldId:$currentChatId, newId:${msg.chatId}")
            return
        }

        // 非invite事件保留最新的ChatId用于比对
        if (msg.eventType != EVENT_TYPE_INVITE
                && msg.eventType != EVENT_TYPE_INVITE_CANCEL) {
            // Skipped for invite and invite-cancel events, so an invite for another chat neither
            // binds a chat nor replaces the bound one.
            currentChatId = msg.chatId
        }
        // 委派对应事件处理
        eventHandlers[msg.eventType]?.process(msg)
        // Events whose type has no registered processor skip the process call but still reach this
        // check. A close flag on the action turns any event into a forced end with the same msgTs.
        // That nested call runs the end processor and resets state, and the return keeps it from
        // happening twice.
        if (msg.actionInfo != null && msg.actionInfo!!.isClose) {
            dispatchEnd(msg.chatId, msg.msgTs)
            Logger2.info(TAG, "send end event by actionPush")
            return
        }

        if (msg.eventType == EVENT_TYPE_END) {
            // 记录本次连麦结束的时间戳，过滤脏消息
            resetState()
            localEndTime = msg.msgTs
            Logger2.info(TAG, "update localEndTime: %d", localEndTime)
        }
    }

    fun isEndTimeExpired(msg: MultiChatRoomEventMsg): Boolean {
        // Example: a forceEndTime of T keeps the second test true until T+3000 ms. With the
        // initial -1 values, neither test matches a positive timestamp or the current time.
        return msg.msgTs <= localEndTime || System.currentTimeMillis() < forceEndTime + 3000
    }

    fun isChatIdMismatch(msg: MultiChatRoomEventMsg): Boolean {
        var chatId = msg.chatId
        if (chatId == null) {
            chatId = ""
        }
        // True only when a chat is bound and the incoming id is empty or different. A null id
        // counts as empty.
        return (!TextUtils.isEmpty(currentChatId)
                && (TextUtils.isEmpty(chatId)
                || chatId != currentChatId))
    }

    /**
     * Wraps a response's room info as a forced update event. It reaches the update processor even
     * when no chat is bound, and it binds currentChatId to a non-empty chatId.
     */
    fun dispatchRoomInfo(chatId: String?, version: Long, chatRoomInfo: MultiChatroomInfo?) {
        val msg = MultiChatRoomEventMsg()
        msg.eventType = EVENT_TYPE_UPDATE_INFO
        msg.chatId = chatId
        msg.version = version
        msg.chatRoomInfo = chatRoomInfo
        handleEvent(msg, true)
    }


    /**
     * Creates a forced end event. handleEvent then resets state and records msgTs as localEndTime.
     */
    fun dispatchEnd(chatId: String?, msgTs: Long) {
        val msg = MultiChatRoomEventMsg()
        msg.eventType = EVENT_TYPE_END
        msg.chatId = chatId
        msg.msgTs = msgTs
        handleEvent(msg, true)
    }

    /**
     * Called on each end event and on release. It clears the bound chat and calls reset on every
     * registered processor.
     */
    fun resetState() {
        currentChatId = ""
        for (i in 0 until eventHandlers.size()) {
            eventHandlers.valueAt(i).reset()
        }
    }

    /**
     * Called from onCreate. put replaces an existing entry, so calling this again swaps in new
     * processors for the same types.
     */
    fun registerHandlers() {
        eventHandlers.put(EVENT_TYPE_INVITE, InvitePushProcessor(listeners))
        eventHandlers.put(EVENT_TYPE_APPROVE, ApprovePushProcessor(listeners))
        eventHandlers.put(EVENT_TYPE_REJECT, RejectPushProcessor(listeners))
        eventHandlers.put(EVENT_TYPE_INVITE_TIMEOUT, InviteTimeoutPushProcessor(listeners))
        eventHandlers.put(EVENT_TYPE_UPDATE_INFO, UpdateInfoPushProcessor(listeners))
        eventHandlers.put(EVENT_TYPE_END, EndPushProcessor(listeners))
        eventHandlers.put(EVENT_TYPE_INVITE_CANCEL, CancelInvitePushProcessor(listeners))
    }

    override fun addListener(listener: SytaToListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: SytaToListener) {
        listeners.remove(listener)
    }

    companion object {
        const val TAG = "MiviRexService"
        const val SERVER_ILIVE = "ilive-multi_chat_room_svr-MultiChatRoomSvr"
        const val METHOD_MULTI_LINK_MIC_INVITE = "InviteMultiChat"
        const val METHOD_MULTI_LINK_MIC_APPROVE = "ApproveMultiChat"
        const val METHOD_MULTI_OPEN_VOICE = "OpVoiceMultiChat"
        const val METHOD_MULTI_LINK_MIC_CANCEL = "CancelMultiChat"
        const val METHOD_MULTI_LINK_MIC_EXIT = "ExitMultiChat"
        const val METHOD_MULTI_LINK_MIC_REFUSE = "RefuseMultiChat"
        const val METHOD_MULTI_LINK_MIC_RECOVER = "RecoverMultiChat"
        const val PUSH_TYPE_MULTI_LINK_MIC = 256
        const val PUSH_TYPE_MULTI_LINK_MIC_SECONDARY = 257
        const val EVENT_TYPE_INVITE = 1
        const val EVENT_TYPE_APPROVE = 2
        const val EVENT_TYPE_REJECT = 3
        const val EVENT_TYPE_INVITE_TIMEOUT = 4
        const val EVENT_TYPE_INVITE_CANCEL = 5
        const val EVENT_TYPE_UPDATE_INFO = 101
        const val EVENT_TYPE_END = 102
        const val ERROR_CODE_PARSE_ERROR = -1
    }
}
