package app.chatroom

/**
 * One gear of the chat room template ("gear" entries of chat_room_config.json): the configured
 * level it belongs to, the stream settings and the seat places copied into the seat layout.
 */
class GearConfig {
    var level: Int = 0
    var audioSampleRate: Long = 0
    var audioBitrate: Long = 0
    var audioChannels: Long = 0
    var videoBitrate: Long = 0
    var videoFramerate: Long = 0
    var videoGop: Long = 0
    var videoWidth: Long = 0
    var videoHeight: Long = 0
    var audioCodec: Long = 0
    var renderMode: Int = 0
    var backgroundColor: String? = null
    var seats: Array<Seat> = emptyArray()

    /** One seat place of the mixed picture. */
    class Seat {
        var seatId: Int = 0
        var x: Int = 0
        var y: Int = 0
        var width: Int = 0
        var height: Int = 0
        var mixInputType: Int = 0
    }
}
