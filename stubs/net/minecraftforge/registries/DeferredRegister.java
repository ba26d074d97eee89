// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

/** Keeps the suppliers until the registry's RegisterEvent fires on the mod bus. */
public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final List<Map.Entry<RegistryObject<T>, Supplier<? extends T>>> entries = new ArrayList<>();

    private DeferredRegister(IForgeRegistry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    @SuppressWarnings("unchecked")
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modid) {
        return new DeferredRegister<>((IForgeRegistry<T>) ForgeRegistries.ALL.stream()
                .filter(r -> r.getRegistryKey().equals(key)).findFirst().orElseThrow(), modid);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.add(Map.entry((RegistryObject<T>) object, supplier));
        return object;
    }

    /**
     * Forge refuses a second bus; here each call adds another listener.
     */
    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            if (event.getRegistry() == registry) {
                for (Map.Entry<RegistryObject<T>, Supplier<? extends T>> entry : entries) {
                    T value = entry.getValue().get();
                    registry.register(entry.getKey().getId(), value);
                    entry.getKey().bind(value);
                }
            }
        });
    }

    public List<RegistryObject<T>> getEntries() {
        return entries.stream().map(Map.Entry::getKey).toList();
    }
}
