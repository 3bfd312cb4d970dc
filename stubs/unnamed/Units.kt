// Stands for compose ui's TextUnit (Int.sp, packed as a Long) under the name the first commit uses.
package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object Units {
    @JvmStatic fun sp(value: Int): Long = pack(value.sp)

    /** The packed Long of a TextUnit: unit type in bits 32..39, the float value's bits below; 0 is unspecified. */
    @JvmStatic fun pack(unit: TextUnit): Long = when {
        unit.isSp -> 0x1_0000_0000L or (unit.value.toRawBits().toLong() and 0xFFFF_FFFFL)
        unit.isEm -> 0x2_0000_0000L or (unit.value.toRawBits().toLong() and 0xFFFF_FFFFL)
        else -> 0L
    }

    @JvmStatic fun unpack(packed: Long): TextUnit = when (packed and 0xFF_0000_0000L) {
        0x1_0000_0000L -> Float.fromBits(packed.toInt()).sp
        0x2_0000_0000L -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }
}
