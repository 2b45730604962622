// Stand-in for Forge's FakePlayer: a player that no person plays.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.WorldServer;

/**
 * Nothing is overridden, unlike Forge's FakePlayer, which drops chat messages and is invulnerable.
 */
public class FakePlayer extends EntityPlayer {
    public FakePlayer(WorldServer world, GameProfile profile) {
        super(world, profile);
    }
}
