// Stand-in for the Mixin runtime: applies a mixin config's @Inject handlers to the stand-in's methods.
package net.minecraftforge.fml.loading;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.refmap.ReferenceMapper;

/**
 * A targeted stand-in method calls {@link #inject} at its head and at its tail; every handler
 * that the applied mixins declare for that class, method and point runs, on one mixin instance
 * per target object (which holds the mixin's @Unique fields).
 */
public final class MixinHooks {
    private record Handler(Class<?> target, String method, String at, Method handler) {}

    private static final List<Handler> HANDLERS = new ArrayList<>();
    private static final Map<Object, Map<Class<?>, Object>> INSTANCES = new WeakHashMap<>();

    private MixinHooks() {}

    /** Reads a mixin config from the classpath and registers the handlers of its mixins. */
    public static void applyConfig(String resource) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try (var in = loader.getResourceAsStream(resource)) {
            if (in == null) throw new IllegalStateException("Mixin config not found: " + resource);
            JsonObject config = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            String pkg = config.get("package").getAsString();
            ReferenceMapper refmap = ReferenceMapper.DEFAULT_MAPPER;
            if (config.has("refmap")) {
                String name = config.get("refmap").getAsString();
                try (var map = loader.getResourceAsStream(name)) {
                    if (map != null) refmap = ReferenceMapper.read(new InputStreamReader(map, StandardCharsets.UTF_8), name);
                }
                if (refmap != ReferenceMapper.DEFAULT_MAPPER) refmap.setContext("searge"); // Forge 1.20.1 runs with SRG names
            }
            for (String key : new String[]{"mixins", "client"}) {
                if (!config.has(key)) continue;
                for (JsonElement name : config.getAsJsonArray(key)) {
                    apply(Class.forName(pkg + "." + name.getAsString(), true, loader), refmap);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot apply mixin config " + resource, e);
        }
    }

    /**
     * @Mixin is kept in the class file only (@Inject also at run time), so both are read from it, as Mixin does;
     * a target method name goes through the refmap, which maps it to "Lowner;name(descriptor)".
     */
    private static void apply(Class<?> mixin, ReferenceMapper refmap) throws Exception {
        ClassNode node = new ClassNode();
        try (var in = mixin.getClassLoader().getResourceAsStream(mixin.getName().replace('.', '/') + ".class")) {
            new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
        }
        List<Class<?>> targets = new ArrayList<>();
        for (Object type : (List<?>) value(node.invisibleAnnotations, Mixin.class, "value")) {
            targets.add(Class.forName(((Type) type).getClassName(), false, mixin.getClassLoader()));
        }
        for (MethodNode method : node.methods) {
            List<?> names = (List<?>) value(method.visibleAnnotations, Inject.class, "method");
            if (names == null) continue;
            Method handler = null;
            for (Method m : mixin.getDeclaredMethods()) {
                if (m.getName().equals(method.name) && Type.getMethodDescriptor(m).equals(method.desc)) handler = m;
            }
            handler.setAccessible(true);
            for (Object at : (List<?>) value(method.visibleAnnotations, Inject.class, "at")) {
                String point = (String) value(List.of((AnnotationNode) at), At.class, "value");
                for (Class<?> target : targets) {
                    for (Object name : names) {
                        String mapped = refmap.remap(node.name, (String) name);
                        if (mapped.contains("(")) mapped = mapped.substring(mapped.indexOf(';') + 1, mapped.indexOf('('));
                        HANDLERS.add(new Handler(target, mapped, point, handler));
                    }
                }
            }
        }
    }

    private static Object value(List<AnnotationNode> annotations, Class<?> type, String key) {
        if (annotations == null) return null;
        for (AnnotationNode a : annotations) {
            if (!a.desc.equals(Type.getDescriptor(type)) || a.values == null) continue;
            for (int i = 0; i < a.values.size(); i += 2) {
                if (a.values.get(i).equals(key)) return a.values.get(i + 1);
            }
        }
        return null;
    }

    /** Runs the handlers injected at {@code at} ("HEAD" or "TAIL") of {@code method} for this object. */
    public static void inject(Object target, String method, String at, CallbackInfo ci, Object... args) {
        for (Handler h : HANDLERS) {
            if (!h.target.isInstance(target) || !h.method.equals(method) || !h.at.equals(at)) continue;
            Object[] full = new Object[args.length + 1];
            System.arraycopy(args, 0, full, 0, args.length);
            full[args.length] = ci;
            try {
                h.handler.invoke(instance(target, h.handler.getDeclaringClass()), full);
            } catch (java.lang.reflect.InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException r) throw r;
                throw new IllegalStateException("Mixin handler failed: " + h.handler, e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Mixin handler failed: " + h.handler, e);
            }
        }
    }

    private static Object instance(Object target, Class<?> mixin) throws ReflectiveOperationException {
        Map<Class<?>, Object> mixins = INSTANCES.computeIfAbsent(target, t -> new HashMap<>());
        Object instance = mixins.get(mixin);
        if (instance == null) {
            var ctor = mixin.getDeclaredConstructor();
            ctor.setAccessible(true);
            instance = ctor.newInstance();
            mixins.put(mixin, instance);
        }
        return instance;
    }
}
