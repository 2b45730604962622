// Stand-in for Minecraft's Entity (with Forge's additions): position, motion, data watcher, NBT.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70159_w, field_70181_x, field_70179_y;
    public boolean field_70128_L;
    public Random field_70146_Z = new Random();
    public double field_70155_l = 1.0D;
    public int field_70176_ah, field_70164_aj;
    public float field_70131_O = 1.8F;
    private boolean sneaking;
    private final DataWatcher field_70180_af;
    private NBTTagCompound customEntityData;
    private final Map<String, IExtendedEntityProperties> extendedProperties = new HashMap<>();

    public Entity(World world) {
        this.field_70170_p = world;
        this.field_70180_af = new DataWatcher();
        this.func_70088_a();
        MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
    }

    protected void func_70088_a() {}

    /**
     * Only height is stored and width is ignored, unlike Minecraft, which sets both.
     */
    public void func_70105_a(float width, float height) {
        this.field_70131_O = height;
    }

    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
    }

    public DataWatcher func_70096_w() {
        return field_70180_af;
    }

    public void func_70071_h_() {}

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    /**
     * Moves by the offsets with no collision checks, unlike Minecraft, which stops the entity at
     * blocks.
     */
    public void func_70091_d(double x, double y, double z) {
        func_70107_b(field_70165_t + x, field_70163_u + y, field_70161_v + z);
    }

    public void func_70100_b_(net.minecraft.entity.player.EntityPlayer player) {}

    public void func_70014_b(NBTTagCompound compound) {}

    public void func_70037_a(NBTTagCompound compound) {}

    /**
     * Always writes ForgeData, since getEntityData creates it; position and motion are not saved,
     * unlike Minecraft.
     */
    public void func_70109_d(NBTTagCompound compound) {
        compound.func_74782_a("ForgeData", getEntityData());
        for (IExtendedEntityProperties properties : extendedProperties.values()) {
            properties.saveNBTData(compound);
        }
        func_70014_b(compound);
    }

    public void func_70020_e(NBTTagCompound compound) {
        customEntityData = compound.func_74775_l("ForgeData");
        for (IExtendedEntityProperties properties : extendedProperties.values()) {
            properties.loadNBTData(compound);
        }
        func_70037_a(compound);
    }

    public void func_70029_a(World world) {
        this.field_70170_p = world;
    }

    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public void func_70095_a(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public NBTTagCompound getEntityData() {
        if (customEntityData == null) customEntityData = new NBTTagCompound();
        return customEntityData;
    }

    /**
     * A duplicate identifier replaces the earlier properties, unlike Forge, which adds a number to
     * make it unique.
     */
    public String registerExtendedProperties(String identifier, IExtendedEntityProperties properties) {
        extendedProperties.put(identifier, properties);
        properties.init(this, field_70170_p);
        return identifier;
    }

    public IExtendedEntityProperties getExtendedProperties(String identifier) {
        return extendedProperties.get(identifier);
    }
}
