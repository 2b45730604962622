/*
 * Item that builds its icon path from the mod id, name and animation given at construction;
 * setFromDir applies it, so metabloodmagic, demonTeleporter, idle gives
 * metabloodmagic:demonTeleporter/idle.
 */
package su.ixneren.lib.api.models.item;

import net.minecraft.item.Item;

public class AnimatedItem extends Item {
    private final String name;
    private final String modId;
    private final String animation;

    public AnimatedItem(String name, String modId, String animation) {
        this.name = name;
        this.modId = modId;
        this.animation = animation;
    }

    /**
     * The icon is the animation's texture in the item's own folder: textures/items/name/animation.
     */
    public void setFromDir() {
        this.func_111206_d(modId + ":" + name + "/" + animation);
    }
}
