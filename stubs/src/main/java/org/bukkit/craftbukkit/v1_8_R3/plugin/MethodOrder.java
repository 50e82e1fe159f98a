// Stand-in for the Minecraft server (Spigot 1.8.8 internals): helper of the event dispatch, written for this project.
package org.bukkit.craftbukkit.v1_8_R3.plugin;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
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
        final Map<String, Integer> order = readOrder(type);
        Arrays.sort(methods, new Comparator<Method>() {
            @Override
            public int compare(Method a, Method b) {
                Integer ia = order.get(a.getName() + descriptor(a));
                Integer ib = order.get(b.getName() + descriptor(b));
                if (ia != null && ib != null) {
                    return ia.compareTo(ib);
                }
                if (ia != null) {
                    return -1;
                }
                if (ib != null) {
                    return 1;
                }
                int byName = a.getName().compareTo(b.getName());
                return byName != 0 ? byName : descriptor(a).compareTo(descriptor(b));
            }
        });
        return methods;
    }

    static String descriptor(Method method) {
        StringBuilder out = new StringBuilder("(");
        for (Class<?> p : method.getParameterTypes()) {
            out.append(descriptor(p));
        }
        return out.append(')').append(descriptor(method.getReturnType())).toString();
    }

    private static String descriptor(Class<?> type) {
        if (type.isArray()) {
            return "[" + descriptor(type.getComponentType());
        }
        if (type.isPrimitive()) {
            if (type == void.class) {
                return "V";
            }
            if (type == boolean.class) {
                return "Z";
            }
            if (type == byte.class) {
                return "B";
            }
            if (type == char.class) {
                return "C";
            }
            if (type == short.class) {
                return "S";
            }
            if (type == int.class) {
                return "I";
            }
            if (type == long.class) {
                return "J";
            }
            if (type == float.class) {
                return "F";
            }
            return "D";
        }
        return "L" + type.getName().replace('.', '/') + ";";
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
            List<String> names = new ArrayList<String>();
            for (int i = 0; i < methods; i++) {
                in.readUnsignedShort();
                String name = utf8[in.readUnsignedShort()];
                String desc = utf8[in.readUnsignedShort()];
                names.add(name + desc);
                skipAttributes(in);
            }
            for (int i = 0; i < names.size(); i++) {
                order.put(names.get(i), i);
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
            skip(in, in.readInt() & 0xFFFFFFFFL);
        }
    }

    private static void skip(DataInputStream in, long n) throws IOException {
        while (n > 0) {
            long skipped = in.skip(n);
            if (skipped <= 0) {
                if (in.read() < 0) {
                    throw new IOException("truncated class file");
                }
                skipped = 1;
            }
            n -= skipped;
        }
    }

}
