// Stand-in for the host (Minecraft 1.20.1, Forge 47): not the real class.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

/** Keeps each command it is given; the stand-in parses and runs none. */
public class Commands {
    private final List<String> performed = new ArrayList<>();

    public int m_230957_(CommandSourceStack source, String command) {
        performed.add(command);
        return 0;
    }

    public List<String> getPerformed() {
        return performed;
    }
}
