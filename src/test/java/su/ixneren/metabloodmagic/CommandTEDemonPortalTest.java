/*
 * Tests the bloodmagic demonPortal subcommand and the saving of BloodMagicProperties. Commands run
 * through the server's command manager as a fresh player. type returns the text of the last chat
 * message that player received, so each assertion reads the command's reply.
 */
package su.ixneren.metabloodmagic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import su.ixneren.metabloodmagic.server.data.BloodMagicProperties;

class CommandTEDemonPortalTest {
    private EntityPlayer player;

    @BeforeEach
    void load() throws Exception {
        Loader.load(Side.SERVER);
        player = new EntityPlayer(new WorldServer(), new GameProfile(UUID.randomUUID(), "Steve"));
    }

    private String type(String line) {
        MinecraftServer.func_71276_C().func_71187_D().func_71556_a(player, line);
        return player.messages.get(player.messages.size() - 1).func_150260_c();
    }

    @Test
    void demonPortalSetsTheFlagThroughBloodMagicsCommand() {
        assertEquals("§aТеперь вы можете использовать портал демонов!", type("/bloodmagic demonPortal true"));
        assertTrue(BloodMagicProperties.get(player).isDemonPortalStart());
        assertEquals("§cТеперь вы не можете использовать портал демонов!", type("/bloodmagic demonPortal false"));
        assertFalse(BloodMagicProperties.get(player).isDemonPortalStart());
        // An argument other than true or false gets the usage line back.
        assertEquals("/bloodmagic demonPortal <true|false>", type("/bloodmagic demonPortal maybe"));
        // The flag is set to true first, so the next check can show that help leaves it unchanged.
        type("/bloodmagic demonPortal true");
        assertEquals("/bloodmagic demonPortal: commands.help.help", type("/bloodmagic demonPortal help"));
        assertTrue(BloodMagicProperties.get(player).isDemonPortalStart());
    }

    @Test
    void propertiesAreSavedAndLoadedWithThePlayer() {
        BloodMagicProperties properties = BloodMagicProperties.get(player);
        properties.setMaxOrb(3);
        properties.setEssence(5000);
        properties.setDemonPortalStart(true);
        NBTTagCompound saved = new NBTTagCompound();
        // Writes the player, properties included, into saved; the properties sit under the
        // bloodMagicProperties compound, with the essence stored as currentEssence.
        player.func_70109_d(saved);

        // The new player reuses the original GameProfile and then reads saved, so the properties
        // can only come back through NBT.
        EntityPlayer loaded = new EntityPlayer(new WorldServer(), player.func_146103_bH());
        loaded.func_70020_e(saved);

        assertEquals(5000, saved.func_74775_l("bloodMagicProperties").func_74762_e("currentEssence"));
        assertEquals(3, BloodMagicProperties.get(loaded).getMaxOrb());
        assertEquals(5000, BloodMagicProperties.get(loaded).getEssence());
        assertTrue(BloodMagicProperties.get(loaded).isDemonPortalStart());
    }
}
