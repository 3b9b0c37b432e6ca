package com.welritia.android.setup;

import android.content.Context;
import android.net.Uri;

import com.welritia.android.session.Failure;
import com.welritia.android.session.Result;
import com.welritia.android.session.Success;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

/**
 * Caches the shaders embedded in the picked Lossless.dll in filesDir/spirv, the directory the native
 * side is given. Every RT_RCDATA (type 10) resource of the PE image counts as a shader: the data of its
 * first language is written unchanged to shader_&lt;id&gt;.spv, where id is the resource's number or its
 * name.
 */
public final class ShaderExtractor {
    private static final int RT_RCDATA = 10;

    private ShaderExtractor() {}

    /**
     * Reads the DLL and replaces the cached shaders. Failure codes: 1 the file cannot be read, 2 it is not
     * a PE image, 3 it holds no shader resources, 4 the cache cannot be written.
     */
    public static Result installShaders(Context context, Uri uri) {
        byte[] image;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) return new Failure(1, "Cannot open " + uri);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[65536];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            image = out.toByteArray();
        } catch (IOException | SecurityException e) {
            return new Failure(1, "Cannot read the DLL: " + e.getMessage());
        }
        Map<String, byte[]> shaders = new TreeMap<>();
        try {
            String error = readShaders(ByteBuffer.wrap(image).order(ByteOrder.LITTLE_ENDIAN), shaders);
            if (error != null) return new Failure(2, error);
        } catch (IndexOutOfBoundsException | NegativeArraySizeException e) {
            return new Failure(2, "Not a valid PE image: a header points outside the file.");
        }
        if (shaders.isEmpty()) return new Failure(3, "The DLL holds no shader resources.");

        // Shaders of an earlier DLL are removed so that only this file's set is cached.
        File dir = new File(context.getFilesDir(), "spirv");
        File[] old = dir.listFiles();
        if (old != null) for (File f : old) f.delete();
        if (!dir.isDirectory() && !dir.mkdirs()) return new Failure(4, "Cannot create " + dir);
        try {
            for (Map.Entry<String, byte[]> shader : shaders.entrySet()) {
                try (FileOutputStream out = new FileOutputStream(new File(dir, shader.getKey()))) {
                    out.write(shader.getValue());
                }
            }
        } catch (IOException e) {
            return new Failure(4, "Cannot write the shader cache: " + e.getMessage());
        }
        return Success.INSTANCE;
    }

    /**
     * Walks the resource tree (type, name, language, data entry) of the PE image into shaders by file name.
     * Returns why the file is not a PE image, or null. Offsets outside the file throw.
     */
    private static String readShaders(ByteBuffer pe, Map<String, byte[]> shaders) {
        if (pe.limit() < 64 || pe.getShort(0) != 0x5A4D) return "Not a PE image: no MZ header.";
        int header = pe.getInt(0x3C); // e_lfanew
        if (pe.getInt(header) != 0x00004550) return "Not a PE image: no PE signature."; // "PE\0\0"
        int sectionCount = pe.getShort(header + 6) & 0xFFFF;
        int optional = header + 24; // after the signature and the 20-byte COFF header
        int sections = optional + (pe.getShort(header + 20) & 0xFFFF);
        int directories;
        switch (pe.getShort(optional)) {
            case 0x10B: directories = optional + 96; break; // PE32
            case 0x20B: directories = optional + 112; break; // PE32+
            default: return "Not a PE image: unknown optional header.";
        }
        // Data directory 2 is the resource table.
        if (pe.getInt(directories - 4) <= 2 || pe.getInt(directories + 20) == 0) return null;
        int rsrc = toOffset(pe, sections, sectionCount, pe.getInt(directories + 16));
        if (rsrc < 0) return "Not a valid PE image: the resource table lies in no section.";

        for (int type = rsrc + 16, typeEnd = type + 8 * entryCount(pe, rsrc); type < typeEnd; type += 8) {
            // Only RCDATA, whose entry must lead to a subdirectory (high bit set).
            if (pe.getInt(type) != RT_RCDATA || pe.getInt(type + 4) >= 0) continue;
            int names = rsrc + (pe.getInt(type + 4) & 0x7FFFFFFF);
            for (int name = names + 16, nameEnd = name + 8 * entryCount(pe, names); name < nameEnd; name += 8) {
                int languages = pe.getInt(name + 4);
                if (languages >= 0) continue;
                languages = rsrc + (languages & 0x7FFFFFFF);
                if (entryCount(pe, languages) == 0) continue;
                int leaf = pe.getInt(languages + 16 + 4);
                if (leaf < 0) continue;
                int data = toOffset(pe, sections, sectionCount, pe.getInt(rsrc + leaf));
                if (data < 0) return "Not a valid PE image: a resource lies in no section.";
                byte[] bytes = new byte[pe.getInt(rsrc + leaf + 4)];
                System.arraycopy(pe.array(), data, bytes, 0, bytes.length);
                shaders.put("shader_" + resourceName(pe, rsrc, pe.getInt(name)) + ".spv", bytes);
            }
        }
        return null;
    }

    /** Named plus numbered entries of the resource directory at dir. */
    private static int entryCount(ByteBuffer pe, int dir) {
        return (pe.getShort(dir + 12) & 0xFFFF) + (pe.getShort(dir + 14) & 0xFFFF);
    }

    /** The entry's number, or its UTF-16 name with characters unsafe in a file name replaced. */
    private static String resourceName(ByteBuffer pe, int rsrc, int id) {
        if (id >= 0) return Integer.toString(id);
        int at = rsrc + (id & 0x7FFFFFFF);
        String name = new String(pe.array(), at + 2, 2 * (pe.getShort(at) & 0xFFFF), StandardCharsets.UTF_16LE);
        return name.replaceAll("[^A-Za-z0-9_.-]", "_");
    }

    /** File offset of a virtual address through the section table, or -1 when no section's data holds it. */
    private static int toOffset(ByteBuffer pe, int sections, int count, int rva) {
        for (int i = 0; i < count; i++) {
            int section = sections + 40 * i;
            int start = pe.getInt(section + 12); // VirtualAddress
            if (rva >= start && rva - start < pe.getInt(section + 16)) { // SizeOfRawData
                return pe.getInt(section + 20) + (rva - start); // PointerToRawData
            }
        }
        return -1;
    }
}
