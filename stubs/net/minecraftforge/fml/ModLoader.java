// Stand-in for Forge 47's loader and the game's start: loads the mod as FML does, calls the JEI and Jade plug-ins, starts the integrated server and lets players join.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.mojang.authlib.GameProfile;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.library.GuiHandlerRegistration;
import mezz.jei.library.RecipeCatalystRegistration;
import mezz.jei.library.RecipeCategoryRegistration;
import mezz.jei.library.RecipeRegistration;
import mezz.jei.library.RecipeTransferRegistration;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.MixinHooks;
import net.minecraftforge.registries.RegisterEvent;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;
import snownee.jade.impl.WailaClientRegistration;
import snownee.jade.impl.WailaCommonRegistration;

/**
 * The mod is loaded once per process (registries are process-wide, as in the game); each
 * {@link #startServer()} makes a new world with its own integrated server and client view.
 */
public final class ModLoader {
    public static String modId;
    public static Object modInstance;
    /** What the JEI plug-ins registered, as JEI keeps it. */
    public static final RecipeCategoryRegistration JEI_CATEGORIES = new RecipeCategoryRegistration();
    public static final RecipeRegistration JEI_RECIPES = new RecipeRegistration();
    public static final RecipeCatalystRegistration JEI_CATALYSTS = new RecipeCatalystRegistration();
    public static final RecipeTransferRegistration JEI_TRANSFERS = new RecipeTransferRegistration();
    public static final GuiHandlerRegistration JEI_GUI_HANDLERS = new GuiHandlerRegistration();
    /** What the Jade plug-ins registered, as Jade keeps it. */
    public static final WailaCommonRegistration JADE_COMMON = new WailaCommonRegistration();
    public static final WailaClientRegistration JADE_CLIENT = new WailaClientRegistration();

    private ModLoader() {}

    /** Loads the mod found on the classpath (the root holding META-INF/mods.toml), once. */
    public static synchronized void loadMod() {
        if (modId != null) return;
        try {
            load();
        } catch (Exception e) {
            throw new IllegalStateException("Mod loading failed", e);
        }
    }

    private static void load() throws Exception {
        // The game's bootstrap: vanilla content registers itself.
        Object[] vanilla = {Blocks.class, Items.class, SoundEvents.class, MobEffects.class, Potions.class, Enchantments.class};
        for (Object c : vanilla) Class.forName(((Class<?>) c).getName(), true, ModLoader.class.getClassLoader());

        URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
        if (toml == null) throw new IllegalStateException("No META-INF/mods.toml on the classpath");
        String descriptor = new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8);
        // Only the first modId in mods.toml is found and loaded, where Forge loads each mod the
        // file lists.
        Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(descriptor);
        if (!m.find()) throw new IllegalStateException("mods.toml names no modId");
        String id = m.group(1);
        List<Class<?>> classes = scan(toml);

        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(id);
        IEventBus modBus = context.getModEventBus();
        ModList.get().mods.add(id);
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(id)) {
                modInstance = c.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
            }
        }
        if (modInstance == null) throw new IllegalStateException("No @Mod class for " + id);
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub == null || !(sub.modid().isEmpty() || sub.modid().equals(id))) continue;
            if (!Arrays.asList(sub.value()).contains(FMLEnvironment.dist)) continue;
            sub.bus().bus().register(c);
        }

        for (MappedRegistry<?> registry : BuiltInRegistries.REGISTRIES.values()) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new RegisterCapabilitiesEvent());
        // The attributes put during this event land in a map that is then dropped, whereas Forge
        // keeps them as each entity type's default attributes.
        modBus.post(new EntityAttributeCreationEvent(new java.util.HashMap<>()));
        // These events go out one after another on the calling thread; FML hands setup events to
        // mods on worker threads.
        modBus.post(new FMLCommonSetupEvent());

        // Client start.
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        modBus.post(new ModelEvent.RegisterAdditional());
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new RegisterGuiOverlaysEvent(id));
        EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
        BlockEntityRenderers.createBlockEntityRenderers(new BlockEntityRendererProvider.Context());

        // Applied only after the mod is constructed and its events posted; under Forge, Mixin
        // reads these configs at launch, before any mod class loads.
        for (String config : mixinConfigs(toml, id)) MixinHooks.applyConfig(config);

        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(JeiPlugin.class)) {
                IModPlugin plugin = (IModPlugin) c.getConstructor().newInstance();
                // Only these five JEI calls are made, once and at load time; JEI itself also calls
                // the subtype, ingredient and other registration methods.
                plugin.registerCategories(JEI_CATEGORIES);
                plugin.registerRecipes(JEI_RECIPES);
                plugin.registerRecipeCatalysts(JEI_CATALYSTS);
                plugin.registerRecipeTransferHandlers(JEI_TRANSFERS);
                plugin.registerGuiHandlers(JEI_GUI_HANDLERS);
            }
            if (c.isAnnotationPresent(WailaPlugin.class)) {
                IWailaPlugin plugin = (IWailaPlugin) c.getConstructor().newInstance();
                plugin.register(JADE_COMMON);
                plugin.registerClient(JADE_CLIENT);
            }
        }
        modId = id;
    }

    /** Forge's data run: loads the mod, posts GatherDataEvent (all providers) on the mod bus and runs the generator into output. */
    public static void runData(Path output) throws IOException {
        loadMod();
        DataGenerator generator = new DataGenerator(output);
        // The lookup is an empty provider, where Forge's data run passes one holding the vanilla
        // registries.
        FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator, new ExistingFileHelper(),
                CompletableFuture.completedFuture(new HolderLookup.Provider() {}), true, true));
        generator.run();
    }

    /** The data run's start: the argument names the output folder. */
    public static void main(String[] args) throws IOException {
        // Only the first argument is read, as the output folder; Forge's data run takes named
        // options such as --output.
        runData(Paths.get(args[0]));
    }

    /** Every class under the root that holds the mods.toml (a folder or a jar), as Forge scans a mod file. */
    private static List<Class<?>> scan(URL toml) throws IOException, URISyntaxException, ClassNotFoundException {
        List<String> names = new ArrayList<>();
        if (toml.getProtocol().equals("jar")) {
            try (JarFile jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
                jar.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class")).forEach(names::add);
            }
        } else {
            Path root = Paths.get(toml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                files.filter(p -> p.toString().endsWith(".class"))
                        .forEach(p -> names.add(root.relativize(p).toString().replace('\\', '/')));
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        ClassLoader loader = ModLoader.class.getClassLoader();
        for (String name : names) {
            String className = name.substring(0, name.length() - ".class".length()).replace('/', '.');
            // The stand-in host compiles into the same folder; only the mod's own classes count.
            if (isHost(className)) continue;
            classes.add(Class.forName(className, false, loader));
        }
        return classes;
    }

    private static boolean isHost(String className) {
        for (String host : new String[]{"net.minecraft.", "net.minecraftforge.", "com.mojang.", "mezz.", "snownee.", "toughasnails.", "org.lwjgl."}) {
            if (className.startsWith(host)) return true;
        }
        return false;
    }

    /** The mixin configs Forge reads from the mod jar's manifest (MixinConfigs); unpacked, "<modid>.mixins.json". */
    private static List<String> mixinConfigs(URL toml, String id) throws IOException {
        if (toml.getProtocol().equals("jar")) {
            try (JarFile jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
                Manifest manifest = jar.getManifest();
                String configs = manifest == null ? null : manifest.getMainAttributes().getValue("MixinConfigs");
                return configs == null ? List.of() : Arrays.asList(configs.split(","));
            }
        }
        try (InputStream in = ModLoader.class.getClassLoader().getResourceAsStream(id + ".mixins.json")) {
            return in == null ? List.of() : List.of(id + ".mixins.json");
        }
    }

    /**
     * A new world: an integrated server with one overworld, started (commands registered,
     * ServerStartingEvent), and the client's view of it.
     */
    public static MinecraftServer startServer() {
        loadMod();
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = new ServerLevel(server);
        server.levels.add(level);
        server.start();
        Minecraft mc = Minecraft.m_91087_();
        mc.m_91152_(null);
        mc.singleplayerServer = server;
        mc.f_91073_ = new ClientLevel(level);
        mc.f_91074_ = null;
        return server;
    }

    /**
     * A player joins the server's overworld (capabilities attach on creation, then
     * PlayerLoggedInEvent); the first to join is also the client's player. Operator rights as in
     * singleplayer with cheats.
     */
    public static ServerPlayer join(MinecraftServer server, String name) {
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name);
        ServerLevel level = server.m_129783_();
        ServerPlayer player = new ServerPlayer(server, level, profile);
        player.permissionLevel = 4;
        level.m_7967_(player);
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null && mc.singleplayerServer == server) {
            LocalPlayer local = new LocalPlayer(mc.f_91073_, profile);
            mc.f_91073_.m_7967_(local);
            mc.f_91074_ = local;
        } else if (mc.singleplayerServer == server) { // any other player is seen in the client's level
            mc.f_91073_.m_7967_(new net.minecraft.world.entity.player.Player(mc.f_91073_, net.minecraft.core.BlockPos.f_121853_, 0.0F, profile) {});
        }
        server.m_6846_().placeNewPlayer(player);
        return player;
    }

    /** Runs server ticks, each followed by a client tick. */
    public static void tick(MinecraftServer server, int ticks) {
        for (int i = 0; i < ticks; i++) {
            // One server tick, then one client tick, on this thread; the game runs the server on
            // its own thread, apart from the client.
            server.tickServer();
            Minecraft.m_91087_().tick();
        }
    }
}
