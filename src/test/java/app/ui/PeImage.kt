package app.ui

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * A minimal PE32 image: DOS header, PE signature, COFF header, optional header with 16 data
 * directories, and one .rsrc section at RVA 0x1000 (file offset 0x200) holding [shaders] as RCDATA
 * resources numbered 1, 2, ... With no shaders the resource directory entry stays empty.
 */
fun peImage(vararg shaders: ByteArray): ByteArray {
    val n = shaders.size
    val size = 24 + 16 + 8 * n + 40 * n + shaders.sumOf { it.size }
    val b = ByteBuffer.allocate(0x200 + size).order(ByteOrder.LITTLE_ENDIAN)
    b.putShort(0, 0x5A4D).putInt(0x3C, 64).putInt(64, 0x4550) // "MZ", e_lfanew, "PE\0\0"
    b.putShort(70, 1).putShort(84, 224).putShort(88, 0x10B).putInt(180, 16) // 1 section, PE32
    if (n > 0) b.putInt(200, 0x1000).putInt(204, size) // data directory 2: resources
    b.putInt(312 + 12, 0x1000).putInt(312 + 16, size).putInt(312 + 20, 0x200) // section header
    val r = 0x200
    b.putShort(r + 14, 1).putInt(r + 16, 10).putInt(r + 20, Int.MIN_VALUE or 24) // type RCDATA
    b.putShort(r + 24 + 14, n.toShort())
    var lang = 24 + 16 + 8 * n
    var entry = lang + 24 * n
    var data = entry + 16 * n
    shaders.forEachIndexed { i, s ->
        b.putInt(r + 40 + 8 * i, i + 1).putInt(r + 44 + 8 * i, Int.MIN_VALUE or lang)
        b.putShort(r + lang + 14, 1).putInt(r + lang + 16, 1033).putInt(r + lang + 20, entry)
        b.putInt(r + entry, 0x1000 + data).putInt(r + entry + 4, s.size)
        b.position(r + data)
        b.put(s)
        lang += 24
        entry += 16
        data += s.size
    }
    return b.array()
}
