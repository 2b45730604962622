/*
 * Replaces the meteor impact with one that reads its reagent modifiers from a flag array,
 * explodes, then fills every air block inside a sphere. The earth reagents widen both the radius
 * and the chance pool. Each block first goes through the paradigm's weighted component list; if no
 * component is picked, it falls back to ice, one of three blocks, obsidian or stone, according to
 * the reagents present.
 */
package su.ixneren.metabloodmagic.mixins.server.entity;

import WayofTime.alchemicalWizardry.AlchemicalWizardry;
import WayofTime.alchemicalWizardry.common.entity.projectile.EntityMeteor;
import WayofTime.alchemicalWizardry.common.summoning.meteor.MeteorParadigm;
import WayofTime.alchemicalWizardry.common.summoning.meteor.MeteorParadigmComponent;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.FakePlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(EntityMeteor.class)
public class MixinEntityMeteor {

    @Overwrite(remap = false)
    private static void createMeteorImpact(EntityMeteor meteor, MeteorParadigm paradigm, World world, int x, int y, int z, boolean[] flags) {
        boolean hasTerrae = false;
        boolean hasOrbisTerrae = false;
        boolean hasCrystallos = false;
        boolean hasIncendium = false;
        boolean hasTennebrae = false;
        // Flags are read by position: terrae, orbis terrae, crystallos, incendium, tennebrae. A
        // null or shorter array leaves all of them false.
        if (flags != null && flags.length >= 5) {
            hasTerrae = flags[0];
            hasOrbisTerrae = flags[1];
            hasCrystallos = flags[2];
            hasIncendium = flags[3];
            hasTennebrae = flags[4];
        }

        int newRadius = paradigm.radius;
        int chance = MeteorParadigm.maxChance;

        // Orbis terrae replaces terrae rather than stacking with it. With paradigm radius 3 it
        // gives radius 5 and a chance pool of maxChance + 200.
        if (hasOrbisTerrae) {
            newRadius += 2;
            chance += 200;
        } else if (hasTerrae) {
            newRadius += 1;
            chance += 100;
        }

        // Explosion strength is four times the final radius, for example 20 for radius 5; whether
        // blocks are destroyed follows the Blood Magic config flag.
        meteor.fake.createExplosion(null, x, y, z, newRadius * 4, AlchemicalWizardry.doMeteorsDestroyBlocks);
        float iceChance = hasCrystallos ? 1F : 0F;
        float soulChance = hasIncendium ? 1F : 0F;
        float obsidChance = hasTennebrae ? 1F : 0F;
        // totalChance ranges from 0 to 3. When it is 0, randChance is always 0 and every branch
        // test below is 0 < 0, so the block becomes stone.
        float totalChance = iceChance + soulChance + obsidChance;

        for (int i = -newRadius; i <= newRadius; i++) {
            for (int j = -newRadius; j <= newRadius; j++) {
                for (int k = -newRadius; k <= newRadius; k++) {
                    // Keeps only offsets strictly inside a sphere of radius newRadius + 0.5. For
                    // radius 2, the offset (2,0,0) passes because 4 < 6.25, while (2,2,0) is
                    // skipped because 8 >= 6.25.
                    if (i * i + j * j + k * k >= (newRadius + 0.5f) * (newRadius + 0.5f)) {
                        continue;
                    }
                    // Only air positions that meteor.fake.cantBreak does not reject are filled;
                    // existing blocks stay as they are.
                    if (!world.func_147437_c(x + i, y + j, z + k) || meteor.fake.cantBreak(x + i, y + j, z + k)) {
                        continue;
                    }
                    // Weighted pick: a roll in [0, chance) is reduced by each valid component's
                    // chance, and the first component that takes it below zero is placed. A roll
                    // of 150 against chances of 100 and 100 picks the second. Rolls beyond the
                    // summed weights place nothing, so the earth bonus to chance leaves more
                    // blocks to the fallback.
                    int randNum = world.field_73012_v.nextInt(chance);
                    boolean hasPlacedBlock = false;
                    for (MeteorParadigmComponent mpc : paradigm.componentList) {
                        if (mpc == null || !mpc.isValidBlockParadigm()) {
                            continue;
                        }
                        randNum -= mpc.getChance();
                        if (randNum >= 0) {
                            continue;
                        }

                        ItemStack blockStack = mpc.getValidBlockParadigm();
                        // A picked component that is not an ItemBlock doesn't end the search. The
                        // roll is already negative, so the next valid ItemBlock component is
                        // placed instead.
                        if (blockStack != null && (blockStack.func_77973_b() instanceof ItemBlock)) {
                            // A new fake player is made for each placed block, and the cast
                            // requires world to be a WorldServer; func_147471_g then marks the
                            // position for update.
                            FakePlayer fakePlayer = new FakePlayer((WorldServer) world, new GameProfile(UUID.randomUUID(), "EntityMeteor"));
                            ((ItemBlock) blockStack.func_77973_b()).placeBlockAt(blockStack, fakePlayer, world, x + i, y + j, z + k, 0, 0, 0, 0, blockStack.func_77960_j());
                            world.func_147471_g(x + i, y + j, z + k);
                            hasPlacedBlock = true;
                            break;
                        }
                    }
                    if (hasPlacedBlock) {
                        continue;
                    }

                    // The fallback splits by equal shares. With crystallos and tennebrae set,
                    // totalChance is 2, so rolls under 1 give ice and the rest give obsidian after
                    // 1 is subtracted.
                    float randChance = MeteorParadigm.rand.nextFloat() * totalChance;

                    if (randChance < iceChance) {
                        // Flag 3 notifies neighbouring blocks and sends the change to clients.
                        world.func_147465_d(x + i, y + j, z + k, Blocks.field_150432_aD, 0, 3);
                        continue;
                    }
                    randChance -= iceChance;

                    if (randChance < soulChance) {
                        // Incendium picks one of three blocks with equal odds.
                        switch (MeteorParadigm.rand.nextInt(3)) {
                            case 0:
                                world.func_147465_d(x + i, y + j, z + k, Blocks.field_150425_aM, 0, 3);
                                break;
                            case 1:
                                world.func_147465_d(x + i, y + j, z + k, Blocks.field_150426_aN, 0, 3);
                                break;
                            case 2:
                                world.func_147465_d(x + i, y + j, z + k, Blocks.field_150424_aL, 0, 3);
                                break;
                        }
                        continue;
                    }
                    randChance -= soulChance;

                    if (randChance < obsidChance) {
                        world.func_147465_d(x + i, y + j, z + k, Blocks.field_150343_Z, 0, 3);
                        continue;
                    }
                    randChance -= obsidChance;

                    // Reached when no ice, incendium or obsidian share is set.
                    world.func_147465_d(x + i, y + j, z + k, Blocks.field_150348_b, 0, 3);
                }
            }
        }

    }
}
