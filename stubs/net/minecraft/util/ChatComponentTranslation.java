// Stand-in for Minecraft's ChatComponentTranslation: a chat message translated from its key.
package net.minecraft.util;

public class ChatComponentTranslation implements IChatComponent {
    private final String key;

    /**
     * The arguments are dropped here, unlike Minecraft, which formats them into the translated
     * text.
     */
    public ChatComponentTranslation(String key, Object... args) {
        this.key = key;
    }

    public String func_150260_c() {
        return StatCollector.func_74838_a(key);
    }
}
