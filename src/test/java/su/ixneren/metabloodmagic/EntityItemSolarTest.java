/*
 * Runs the solar ritual on a test server world. A teleporter with damage 1 is dropped and blown up
 * to get an EntityItemSolar. The world is then ticked and the solar's opPhase, height, explosions,
 * messages and particles are checked. With eight full bell jars the ritual ends in explosions;
 * when any reagent falls short, it reports what is lacking to a player and disappears without
 * exploding.
 */
package su.ixneren.metabloodmagic;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import WayofTime.alchemicalWizardry.api.alchemy.energy.ReagentStack;
import WayofTime.alchemicalWizardry.common.block.BlockBelljar;
import WayofTime.alchemicalWizardry.common.tileEntity.TEBellJar;

import com.brandon3055.draconicevolution.client.handler.ParticleHandler;
import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import su.ixneren.metabloodmagic.common.items.entity.EntityItemSolar;
import su.ixneren.metabloodmagic.interfaces.TEBellJarInterface;
import su.ixneren.metabloodmagic.proxy.CommonProxy;

class EntityItemSolarTest {
    private final WorldServer world = new WorldServer();
    private final List<TEBellJar> jars = new ArrayList<>();

    @BeforeEach
    void load() throws Exception {
        Loader.load(Side.SERVER);
        ParticleHandler.particles.clear();
    }

    private void placeJars(int... amounts) {
        for (int i = 0; i < amounts.length; i++) {
            TEBellJar jar = new TEBellJar();
            // Jar i goes at x = i - 4, y 64, z 3 and holds reagents[i], so eight jars span x -4 to
            // 3 and the explosion checks can index by i.
            world.func_147465_d(i - 4, 64, 3, new BlockBelljar(), 0, 3);
            world.func_147455_a(i - 4, 64, 3, jar);
            ((TEBellJarInterface) jar).metaMods$getTanks()[0].fill(new ReagentStack(EntityItemSolar.reagents[i], amounts[i]), true);
            jars.add(jar);
        }
    }

    private EntityItemSolar blowUpUsedTeleporter() {
        // The blast 0.5 blocks away turns the dropped item into a solar, which is then the last
        // entity in the world list.
        world.func_72838_d(new EntityItem(world, 0.5, 64, 0.5, new ItemStack(CommonProxy.itemDemonTeleporter, 1, 1)));
        world.func_72876_a(null, 1.0, 64, 0.5, 4, false);
        // Clearing the teleporter's own blast makes the explosion indices checked later start at
        // the ritual's first explosion.
        world.explosions.clear();
        return (EntityItemSolar) world.field_72996_f.get(world.field_72996_f.size() - 1);
    }

    private EntityItemSolar saveAndReload(EntityItemSolar solar) {
        NBTTagCompound saved = new NBTTagCompound();
        solar.func_70109_d(saved);
        // The original is killed before the copy is spawned, so only one solar is ticked.
        solar.func_70106_y();
        EntityItemSolar loaded = new EntityItemSolar(world);
        loaded.func_70020_e(saved);
        loaded.func_70107_b(solar.field_70165_t, solar.field_70163_u, solar.field_70161_v);
        world.func_72838_d(loaded);
        return loaded;
    }

    private void tickUntil(EntityItemSolar solar, int phase, int maxTicks) {
        // Stops at whichever comes first: the solar's death, the wanted phase, or maxTicks world
        // ticks; the tests pass -1 where they wait for death.
        for (int i = 0; i < maxTicks && !solar.field_70128_L && solar.opPhase != phase; i++) world.func_72939_s();
    }

    private static List<String> texts(EntityPlayer player) {
        List<String> texts = new ArrayList<>();
        for (IChatComponent message : player.messages) texts.add(message.func_150260_c());
        return texts;
    }

    @Test
    void eightFullJarsEndInOneExplosionAtEachJarAndAtTheSolar() {
        placeJars(16000, 16000, 16000, 16000, 16000, 16000, 16000, 16000);
        TEBellJar partial = new TEBellJar();
        // This jar has a tile entity but no bell jar block and only 100 reagent; none of the nine
        // explosions checked below is at its position.
        world.func_147455_a(-20, 64, 3, partial);
        ((TEBellJarInterface) partial).metaMods$getTanks()[0].fill(new ReagentStack(EntityItemSolar.reagents[0], 100), true);
        EntityItemSolar solar = blowUpUsedTeleporter();
        EntityPlayer player = new EntityPlayer(world, new GameProfile(UUID.randomUUID(), "Steve"));

        tickUntil(solar, 1, 50);
        EntityItemSolar loaded = saveAndReload(solar);
        // Age, phase and rotation speed must survive the NBT round trip, so the ritual resumes
        // where it stopped.
        assertEquals(Arrays.asList(solar.age, solar.opPhase, solar.rotationInc), Arrays.asList(loaded.age, loaded.opPhase, loaded.rotationInc));
        solar = loaded;
        tickUntil(solar, 3, 400);
        assertEquals(3, solar.opPhase);
        // By phase 3 the solar has risen from 64 to 65.5.
        assertEquals(65.5, solar.field_70163_u, 0.02);

        solar.func_70100_b_(player);
        // Calling func_70100_b_ with the player drops the phase to 2, and one tick later it is
        // back at 3.
        assertEquals(2, solar.opPhase);
        world.func_72939_s();
        assertEquals(3, solar.opPhase);

        tickUntil(solar, -1, 400);
        assertTrue(solar.field_70128_L);
        for (int i = 0; i < 8; i++) assertArrayEquals(new double[] {i - 4, 64, 3, 4}, world.explosions.get(i));
        assertArrayEquals(new double[] {0.5, solar.field_70163_u, 0.5, 4}, world.explosions.get(8));
        world.func_72939_s();
        // One more tick adds no explosion, so the blast sequence runs only once.
        assertEquals(9, world.explosions.size());
        assertFalse(world.field_72996_f.contains(solar));
        assertTrue(ParticleHandler.particles.isEmpty());

        TEBellJarInterface jar = (TEBellJarInterface) jars.get(0);
        assertEquals(EntityItemSolar.reagents[0], jar.metaMods$getReagentFromTank());
        // The ritual leaves jar 0 full, so the draining checked next comes only from the direct
        // eatReagentFromJars call, which also marks the jar's position for update.
        assertEquals(16000, jar.metaMods$getReagentAmountFromTank());
        assertTrue(solar.eatReagentFromJars(jars.get(0)));
        assertNull(jar.metaMods$getReagentFromTank());
        assertEquals(0, jar.metaMods$getReagentAmountFromTank());
        assertTrue(world.markedForUpdate.contains(Arrays.asList(-4, 64, 3)));
    }

    @Test
    void missingReagentsAreToldToANearbyPlayerOrTheOwnerThenItPops() {
        // Seven jars, the first holding only 100, so the ritual is short of reagents.
        placeJars(100, 16000, 16000, 16000, 16000, 16000, 16000);
        EntityPlayer nearby = new EntityPlayer(world, new GameProfile(UUID.randomUUID(), "Steve"));
        nearby.func_70107_b(3, 64, 3);
        world.func_72838_d(nearby);
        EntityItemSolar solar = blowUpUsedTeleporter();

        tickUntil(solar, -1, 1400);
        assertTrue(solar.field_70128_L);
        assertTrue(world.explosions.isEmpty());
        String missingJar = "The ritual needs a bell jar of 16000 of every reagent.";
        assertEquals(new HashSet<>(Arrays.asList(missingJar, "Не хватает: Aether", "Не хватает: Potentia")), new HashSet<>(texts(nearby)));
        // Three distinct texts arrive in four messages, so one of them is sent twice.
        assertEquals(4, nearby.messages.size());

        EntityPlayer owner = new EntityPlayer(world, new GameProfile(UUID.randomUUID(), "Owner"));
        MinecraftServer.func_71276_C().func_71203_ab().field_72404_b.add(owner);
        nearby.messages.clear();
        solar = blowUpUsedTeleporter();
        // Tagging the solar with the name of a player in the server list sends the report to that
        // player instead of the one standing nearby.
        solar.getEntityData().func_74778_a("ownerName", "Owner");
        tickUntil(solar, 2, 400);
        solar.func_70100_b_(owner);
        world.func_72939_s();
        assertTrue(solar.field_70128_L);
        assertEquals(new HashSet<>(Arrays.asList(missingJar, "Не хватает: Aether", "Не хватает: Potentia")), new HashSet<>(texts(owner)));
        assertEquals(4, owner.messages.size());
        assertTrue(nearby.messages.isEmpty());
    }
}
