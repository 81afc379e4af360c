/*
 * Reads single bits of a sticker flags integer. Each helper shifts the chosen bit down to position
 * 0 and masks it; for example, flags 0b10100 (20) returns true for bits 2 and 4 only.
 */
package app.sticker.flags

class StickerFlags {

    companion object {
        fun isBit4Set(flags: Int): Boolean {
            return 1 == ((flags shr 4) and 1)
        }

        fun isBit5Set(flags: Int): Boolean {
            return 1 == ((flags shr 5) and 1)
        }

        fun isBit3Set(flags: Int): Boolean {
            return 1 == ((flags shr 3) and 1)
        }

        fun isBit2Set(flags: Int): Boolean {
            return 1 == ((flags shr 2) and 1)
        }

        fun isBit1Set(flags: Int): Boolean {
            return 1 == ((flags shr 1) and 1)
        }
    }
}
