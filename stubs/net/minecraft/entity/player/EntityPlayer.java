// Stand-in for Minecraft's EntityPlayer: profile, chat messages kept, potions, command sender.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.potion.Potion;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer extends Entity implements ICommandSender {
    public final List<IChatComponent> messages = new ArrayList<>();
    public final Set<Potion> activePotions = new HashSet<>();
    private final GameProfile profile;

    public EntityPlayer(World world, GameProfile profile) {
        super(world);
        this.profile = profile;
    }

    public GameProfile func_146103_bH() {
        return profile;
    }

    public boolean func_70644_a(Potion potion) {
        return activePotions.contains(potion);
    }

    public void func_145747_a(IChatComponent message) {
        messages.add(message);
    }

    /**
     * Allows only permission level 0 or below for any player, unlike a Minecraft server player,
     * whose operator level is checked.
     */
    public boolean func_70003_b(int permissionLevel, String command) {
        return permissionLevel <= 0;
    }
}
