// Stand-in for Minecraft's DamageSource: a damage type, explosion or not.
package net.minecraft.util;

public class DamageSource {
    private final String damageType;
    private boolean explosion;

    public DamageSource(String damageType) {
        this.damageType = damageType;
    }

    public DamageSource func_94540_d() {
        this.explosion = true;
        return this;
    }

    public boolean func_94541_c() {
        return explosion;
    }

    public String func_76355_l() {
        return damageType;
    }
}
