// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.IModBusEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import net.neoforged.bus.api.BusBuilder;

/**
 * Loads every mod on the class path (each META-INF/mods.toml) the way Forge does: the @Mod class
 * is built with its own mod bus, the @Mod.EventBusSubscriber classes for this side are registered,
 * then the registries fire (blocks first, items next) and the lifecycle events follow.
 */
public class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static final List<String> MOD_IDS = new ArrayList<>();
    private static final List<IEventBus> MOD_BUSES = new ArrayList<>();
    private static boolean loaded;

    public static synchronized void loadMods(Dist dist) {
        if (loaded) {
            return;
        }
        loaded = true;
        // The game's bootstrap: the vanilla creative tabs are in their registry before any mod loads.
        CreativeModeTabs.f_256788_.m_135782_();
        try {
            // Only the first modId in each mods.toml is read, so a file that declares several mods
            // yields one; Forge loads every entry.
            for (URL toml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
                constructMod(toml, dist);
            }
        } catch (IOException | URISyntaxException | ReflectiveOperationException e) {
            // Any failure aborts loading with this exception; Forge instead gathers loading errors
            // and reports them on an error screen.
            throw new IllegalStateException("Mod loading failed", e);
        }
        ForgeRegistries.ALL.forEach(registry -> postEvent(new RegisterEvent(registry)));
        postEvent(new EntityAttributeCreationEvent());
        dispatch(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) {
            dispatch(new FMLClientSetupEvent());
        }
        ForgeRegistries.CREATIVE_MODE_TABS.getKeys().forEach(id -> ForgeRegistries.CREATIVE_MODE_TABS.getValue(id)
                .m_269498_(ResourceKey.m_135785_(Registries.f_279569_, id), new CreativeModeTab.ItemDisplayParameters(false)));
        dispatch(new FMLLoadCompleteEvent());
        TagLoader.loadBlockTags();
    }

    private static void constructMod(URL toml, Dist dist) throws IOException, URISyntaxException, ReflectiveOperationException {
        String text;
        try (InputStream in = toml.openStream()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher matcher = MOD_ID.matcher(text);
        if (!matcher.find()) {
            throw new IllegalStateException("No modId in " + toml);
        }
        String modId = matcher.group(1);
        MOD_IDS.add(modId);
        Language.m_128107_().load(modId);
        IEventBus modBus = new IEventBus(BusBuilder.builder().markerType(IModBusEvent.class).build());
        MOD_BUSES.add(modBus);
        new FMLJavaModLoadingContext(modBus);
        List<Class<?>> classes = new ArrayList<>();
        for (String name : classNames(toml)) {
            classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
        }
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                type.getDeclaredConstructor().newInstance();
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // The annotation's modid is not checked here; Forge skips a subscriber whose modid
            // names another mod.
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
    }

    private static List<String> classNames(URL toml) throws IOException, URISyntaxException {
        if (toml.getProtocol().equals("jar")) {
            try (var jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
                return jar.stream().map(JarEntry::getName).filter(n -> n.endsWith(".class") && !n.endsWith("module-info.class"))
                        .map(n -> n.substring(0, n.length() - 6).replace('/', '.')).toList();
            }
        }
        Path root = Path.of(toml.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            return files.filter(p -> p.toString().endsWith(".class")).map(p -> root.relativize(p).toString())
                    .map(n -> n.substring(0, n.length() - 6).replace(java.io.File.separatorChar, '.')).toList();
        }
    }

    /**
     * Listeners run in turn on the calling thread, then the enqueued work runs; Forge dispatches
     * these events to mods on worker threads.
     */
    private static void dispatch(ParallelDispatchEvent event) {
        postEvent(event);
        event.runEnqueuedWork();
    }

    public static void postEvent(net.neoforged.bus.api.Event event) {
        MOD_BUSES.forEach(bus -> bus.post(event));
    }

    public static List<String> getModIds() {
        return MOD_IDS;
    }
}
