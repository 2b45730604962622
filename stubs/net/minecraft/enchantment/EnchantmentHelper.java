// Stand-in for Minecraft's EnchantmentHelper: no enchantments.
package net.minecraft.enchantment;

import net.minecraft.entity.Entity;

/**
 * Fixed answers here, whatever the entity holds, unlike Minecraft, which reads its held item's
 * enchantments.
 */
public class EnchantmentHelper {
    public static boolean func_77502_d(Entity entity) {
        return false;
    }

    public static int func_77517_e(Entity entity) {
        return 0;
    }
}
