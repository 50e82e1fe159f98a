// Stand-in for the Minecraft server (Spigot 1.8.8 internals): helper of the event dispatch, written for this project.
package org.bukkit.craftbukkit.v1_8_R3.plugin;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * Orders a class's declared methods as they stand in its source (the order javac writes them
 * into the class file), so that the handlers of one listener run in a fixed, readable order.
 * Falls back to name order when the class file cannot be read.
 */
final class MethodOrder {

    private MethodOrder() {
    }

    static Method[] declaredInSourceOrder(Class<?> type) {
        Method[] methods = type.getDeclaredMethods();
        Map<String, Integer> order = readOrder(type);
        Arrays.sort(methods, Comparator.comparing((Method m) -> order.getOrDefault(key(m), Integer.MAX_VALUE))
                .thenComparing(MethodOrder::key));
        return methods;
    }

    /** name+descriptor, as the class file writes them. */
    private static String key(Method method) {
        StringBuilder out = new StringBuilder(method.getName()).append('(');
        for (Class<?> p : method.getParameterTypes()) {
            out.append(descriptor(p));
        }
        return out.append(')').append(descriptor(method.getReturnType())).toString();
    }

    private static String descriptor(Class<?> type) {
        return type == void.class ? "V" : Array.newInstance(type, 0).getClass().getName().substring(1).replace('.', '/');
    }

    /** name+descriptor of each method in class-file order; empty when the file cannot be read. */
    private static Map<String, Integer> readOrder(Class<?> type) {
        Map<String, Integer> order = new HashMap<String, Integer>();
        String resource = type.getName().substring(type.getName().lastIndexOf('.') + 1) + ".class";
        InputStream raw = type.getResourceAsStream(resource);
        if (raw == null) {
            return order;
        }
        try (DataInputStream in = new DataInputStream(raw)) {
            if (in.readInt() != 0xCAFEBABE) {
                return order;
            }
            in.readUnsignedShort();
            in.readUnsignedShort();
            int count = in.readUnsignedShort();
            String[] utf8 = new String[count];
            for (int i = 1; i < count; i++) {
                int tag = in.readUnsignedByte();
                switch (tag) {
                    case 1:
                        utf8[i] = in.readUTF();
                        break;
                    case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                        skip(in, 4);
                        break;
                    case 5: case 6:
                        skip(in, 8);
                        i++;
                        break;
                    case 7: case 8: case 16: case 19: case 20:
                        skip(in, 2);
                        break;
                    case 15:
                        skip(in, 3);
                        break;
                    default:
                        return order;
                }
            }
            skip(in, 6);
            skip(in, 2 * in.readUnsignedShort());
            int fields = in.readUnsignedShort();
            for (int i = 0; i < fields; i++) {
                skip(in, 6);
                skipAttributes(in);
            }
            int methods = in.readUnsignedShort();
            for (int i = 0; i < methods; i++) {
                in.readUnsignedShort();
                String name = utf8[in.readUnsignedShort()];
                order.put(name + utf8[in.readUnsignedShort()], i);
                skipAttributes(in);
            }
        } catch (IOException | RuntimeException e) {
            order.clear();
        }
        return order;
    }

    private static void skipAttributes(DataInputStream in) throws IOException {
        int attributes = in.readUnsignedShort();
        for (int a = 0; a < attributes; a++) {
            in.readUnsignedShort();
            skip(in, in.readInt());
        }
    }

    private static void skip(DataInputStream in, int n) throws IOException {
        in.readFully(new byte[n]);
    }
}
