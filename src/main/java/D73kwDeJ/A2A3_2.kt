@file:JvmName("A2A3_2")

package D73kwDeJ

// Home of the obfuscated name D73kwDeJ.A2A3_2: Int.sp (TextUnitKt.getSp) as the packed long that the
// decompiled code passes for a TextUnit (the sp type in the high bits, the float value in the low 32).

fun AUXiom(value: Int): Long = (1L shl 32) or (value.toFloat().toBits().toLong() and 0xFFFFFFFFL)
