// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.world.level.gameevent;

public class GameEvent {
    public static final GameEvent f_223707_ = new GameEvent("entity_die");
    private final String name;

    public GameEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
