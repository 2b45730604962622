/*
 * Per-player data attached under the key bloodmagic: a max orb value, an essence amount and the
 * demon portal flag. It is saved into and loaded from a nested bloodMagicProperties tag. get only
 * finds data that register has attached to that player.
 */
package su.ixneren.metabloodmagic.server.data;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

public class BloodMagicProperties implements IExtendedEntityProperties {
    private final EntityPlayer player;
    /**
     * These fields are public and also have accessors, and both paths change the same value.
     */
    public int maxOrb = 0;
    public int essence = 0;
    public boolean isDemonPortalStart = false;

    public BloodMagicProperties(EntityPlayer player) {
        this.player = player;
    }

    public static void register(EntityPlayer player) {
        player.registerExtendedProperties(
                "bloodmagic",
                new BloodMagicProperties(player));
    }

    public static BloodMagicProperties get(EntityPlayer player) {
        return (BloodMagicProperties) player.getExtendedProperties("bloodmagic");
    }

    @Override
    public void saveNBTData(NBTTagCompound compound) {
        NBTTagCompound bloodMagicProperties = new NBTTagCompound();
        bloodMagicProperties.func_74768_a("maxOrb", this.maxOrb);
        // Essence is stored under currentEssence, so the NBT key differs from the field name; save
        // and load must use the same keys.
        bloodMagicProperties.func_74768_a("currentEssence", this.essence);
        bloodMagicProperties.func_74757_a("isDemonPortalStart", this.isDemonPortalStart);
        compound.func_74782_a("bloodMagicProperties", bloodMagicProperties);
    }

    @Override
    public void loadNBTData(NBTTagCompound compound) {

        // A missing tag yields an empty compound, so all three values load as 0, 0 and false.
        NBTTagCompound bloodMagicProperties = compound.func_74775_l("bloodMagicProperties");

        this.maxOrb = bloodMagicProperties.func_74762_e("maxOrb");
        this.essence = bloodMagicProperties.func_74762_e("currentEssence");
        this.isDemonPortalStart = bloodMagicProperties.func_74767_n("isDemonPortalStart");

    }

    /**
     * No setup happens here; defaults come from the field initialisers, and saved values come from
     * loadNBTData.
     */
    @Override
    public void init(Entity entity, World world) {

    }

    public int getMaxOrb() {
        return maxOrb;
    }

    public void setMaxOrb(int maxOrb) {
        this.maxOrb = maxOrb;
    }

    public int getEssence() {
        return essence;
    }

    public void setEssence(int essence) {
        this.essence = essence;
    }

    public boolean isDemonPortalStart() {
        return isDemonPortalStart;
    }

    public void setDemonPortalStart(boolean isDemonPortalStart) {
        this.isDemonPortalStart = isDemonPortalStart;
    }
}
