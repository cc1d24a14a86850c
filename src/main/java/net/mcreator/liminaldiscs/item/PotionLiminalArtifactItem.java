/*
 * Stores one potion effect and a duration in an item's custom data, then grants that effect when
 * the item is used. Filling happens in the inventory. Right-clicking a stack onto the artifact, or
 * the artifact onto a stack, reaches the static stacking handler. The handler asks the
 * effect-resolution helpers which effect the other stack yields, then adds 600 ticks per item
 * consumed, capped at 12000. Using the artifact in the main hand applies the stored effect at
 * level one, wipes the stored data and costs one durability point. The "EffectId" and "Duration"
 * keys are the state shared by filling, use and the tooltip.
 */
package net.mcreator.liminaldiscs.item;

import java.util.List;

import net.mcreator.liminaldiscs.init.LiminalDiscsModItems;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.ItemStackedOnOtherEvent;

/**
 * The subscriber annotation lets the static onStackedOnOther method receive inventory stacking
 * events without manual registration.
 */
@EventBusSubscriber
public class PotionLiminalArtifactItem extends Item {

    public PotionLiminalArtifactItem() {
        // Sixteen durability points allow sixteen drinks, since each successful use spends one.
        super(new Item.Properties().durability(16));
    }

    /**
     * This override and the next four close every enchanting route, table and book. They also make
     * XP repair worth nothing, so the anvil ingredient below is the only way to restore
     * durability.
     */
    @Override
    public boolean supportsEnchantment(ItemStack stack, Holder<Enchantment> enchantment) {
        return false;
    }

    @Override
    public boolean isEnchantable(ItemStack stack) {
        return false;
    }

    @Override
    public int getEnchantmentValue() {
        return 0;
    }

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return false;
    }

    @Override
    public float getXpRepairRatio(ItemStack stack) {
        return 0.0f;
    }

    @Override
    public boolean isValidRepairItem(ItemStack itemstack, ItemStack repairitem) {
        // Only the mod's jukebox piece item is accepted as an anvil repair material; the
        // Ingredient is rebuilt on each call.
        return Ingredient.of(new ItemStack(LiminalDiscsModItems.JUKEBOX_PIECE.get())).test(repairitem);
    }

    @SubscribeEvent
    public static void onStackedOnOther(ItemStackedOnOtherEvent event) {
        // Only the secondary (right) click fills the artifact; a primary click falls through to
        // normal inventory behavior.
        if (event.getClickAction() != ClickAction.SECONDARY)
            return;

        ItemStack carried = event.getCarriedItem();
        ItemStack target = event.getStackedOnItem();
        Slot slot = event.getSlot();

        // There are two symmetric cases: the artifact sits in the slot with a stack carried on the
        // cursor, or the artifact is carried and clicked onto a stack in the slot.
        if (target.getItem() instanceof PotionLiminalArtifactItem && !carried.isEmpty()) {
            Player player = event.getPlayer();
            if (handleArtifactAbsorptionInternal(target, carried, player)) {
                // The slot is set again so the modified artifact's new custom data reaches the
                // container and is synced.
                slot.set(target);
                // If every carried item was consumed, the cursor is cleared explicitly so no
                // zero-count stack stays held.
                if (carried.isEmpty()) {
                    event.getCarriedSlotAccess().set(ItemStack.EMPTY);
                }
                // Cancelling stops the normal swap or merge from also running after the
                // absorption.
                event.setCanceled(true);
            }
        } else if (carried.getItem() instanceof PotionLiminalArtifactItem && !target.isEmpty()) {
            Player player = event.getPlayer();
            if (handleArtifactAbsorptionInternal(carried, target, player)) {
                // The consumed stack may have shrunk to zero, in which case the slot is emptied
                // instead of keeping a zero-count stack.
                slot.set(target.isEmpty() ? ItemStack.EMPTY : target);
                event.setCanceled(true);
            }
        }
    }

    /**
     * Returns true only when the stack yields a registered effect, the artifact is empty or
     * already holds that same effect, and the stored duration is below the cap. In that case it
     * writes the new data, shrinks the stack and plays a sound. Each item adds 600 ticks. A normal
     * click consumes one item. Crouching consumes as many as are needed to fill: with 11000 stored
     * and 5 potions, 1000 ticks are missing, ceil(1000/600) is 2, so 2 items are used and the
     * total is capped at 12000.
     */
    private static boolean handleArtifactAbsorptionInternal(ItemStack artifact, ItemStack stack, Player player) {
        Level level = player.level();
        Holder<MobEffect> itemEffect = getAnyPotionOrIngredientEffect(level, stack);
        if (itemEffect != null && itemEffect.unwrapKey().isPresent()) {
            String effId = itemEffect.unwrapKey().get().location().toString();
            // copyTag returns a copy, so reads here never alter the artifact; writes go through
            // CustomData.update below. A missing EffectId reads as an empty string, which marks
            // the artifact as unfilled.
            CompoundTag tag = artifact.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
            String storedEff = tag.getString("EffectId");

            // A different stored effect blocks absorption entirely; the artifact must be emptied
            // by use before it can take another effect.
            if (storedEff.isEmpty() || storedEff.equals(effId)) {
                int currentDuration = tag.getInt("Duration");
                int maxDuration = 12000; // 10 minutes

                if (currentDuration < maxDuration) {
                    int amountToConsume = 1;
                    if (player.isCrouching()) {
                        int missingDuration = maxDuration - currentDuration;
                        int maxItemsToConsume = (int) Math.ceil(missingDuration / 600.0);
                        amountToConsume = Math.min(stack.getCount(), maxItemsToConsume);
                    }

                    int newDuration = Math.min(maxDuration, currentDuration + (amountToConsume * 600));
                    CustomData.update(DataComponents.CUSTOM_DATA, artifact, t -> {
                        t.putString("EffectId", effId);
                        t.putInt("Duration", newDuration);
                    });

                    stack.shrink(amountToConsume);
                    // playNotifySound plays the brewing sound only to this player, not to others
                    // nearby.
                    player.playNotifySound(SoundEvents.BREWING_STAND_BREW, SoundSource.PLAYERS, 0.8f, 1.5f);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Resolves the effect a stack would contribute, checking in a fixed order and returning null
     * at the first rejection. Empty stacks and redstone are refused. The almond maps directly to
     * the mod's lucidity effect. Stacks carrying potion contents count only when they are the
     * plain potion item. Anything else is tried as a brewing ingredient.
     */
    private static Holder<MobEffect> getAnyPotionOrIngredientEffect(Level level, ItemStack stack) {
        if (stack.isEmpty()) return null;

        if (stack.is(Items.REDSTONE)) return null;

        if (stack.is(LiminalDiscsModItems.ALMOND.get())) {
            Registry<MobEffect> effectReg = level.registryAccess().registryOrThrow(Registries.MOB_EFFECT);
            // Returns null when the lucidity effect is not present in the registry.
            return effectReg.getHolder(ResourceKey.create(Registries.MOB_EFFECT, ResourceLocation.fromNamespaceAndPath("liminal_discs", "lucidity"))).orElse(null);
        }

        if (stack.has(DataComponents.POTION_CONTENTS)) {
            if (stack.is(Items.POTION)) {
                return validateAndExtractEffect(stack);
            }
            // Splash, lingering and other items with potion contents are refused here, not treated
            // as ingredients.
            return null;
        }

        // Recette de potion -> effet de base
        PotionBrewing brewing = level.potionBrewing();
        // A single-item copy is tested so that brewing checks never touch the player's real stack
        // or its count.
        ItemStack testIngredient = stack.copy();
        testIngredient.setCount(1);

        // These four vanilla bases are tried first; the first one that yields an acceptable effect
        // wins.
        var standardBases = new Holder[]{
            Potions.AWKWARD,
            Potions.WATER,
            Potions.THICK,
            Potions.MUNDANE
        };

        for (Holder<Potion> baseHolder : standardBases) {
            if (baseHolder == null) continue;
            Holder<MobEffect> effect = testAndValidatePotionBase(level, brewing, testIngredient, baseHolder);
            if (effect != null) return effect;
        }

        Registry<Potion> potionRegistry = level.registryAccess().registryOrThrow(Registries.POTION);
        // Falls back to every registered potion as a base, in registry iteration order, and
        // returns the first acceptable result.
        for (Holder<Potion> potionHolder : potionRegistry.holders().toList()) {
            ItemStack basePotion = PotionContents.createItemStack(Items.POTION, potionHolder);
            if (brewing.hasMix(basePotion, testIngredient)) {
                ItemStack result = brewing.mix(testIngredient, basePotion);
                Holder<MobEffect> extracted = validateAndExtractEffect(result);
                if (extracted != null) return extracted;
            }
        }

        return null;
    }

    /**
     * Builds a plain potion of the given base and, if the ingredient has a brewing mix with it,
     * returns the effect of the brewed result.
     */
    private static Holder<MobEffect> testAndValidatePotionBase(Level level, PotionBrewing brewing, ItemStack ingredient, Holder<Potion> potionHolder) {
        ItemStack basePotion = PotionContents.createItemStack(Items.POTION, potionHolder);
        if (brewing.hasMix(basePotion, ingredient)) {
            ItemStack result = brewing.mix(ingredient, basePotion);
            return validateAndExtractEffect(result);
        }
        return null;
    }

    /**
     * Rejects anything that is not the plain potion item. Custom effects are checked first, and
     * only the first custom effect counts. Otherwise the registered potion is used. An id path
     * containing "long_" or "strong_" is refused, so "strong_swiftness" returns null. Only the
     * potion's first effect is returned, and only when its amplifier is zero. A potion with no
     * effects, such as water, yields null.
     */
    private static Holder<MobEffect> validateAndExtractEffect(ItemStack result) {
        if (!result.is(Items.POTION)) return null;
        
        PotionContents contents = result.getOrDefault(DataComponents.POTION_CONTENTS, PotionContents.EMPTY);
        
        if (!contents.customEffects().isEmpty()) {
            MobEffectInstance instance = contents.customEffects().get(0);
            if (instance.getAmplifier() > 0) return null; // Bloque Niv 2
            return instance.getEffect();
        }

        if (contents.potion().isPresent()) {
            Holder<Potion> potionHolder = contents.potion().get();
            String path = potionHolder.unwrapKey().map(k -> k.location().getPath()).orElse("");
            if (path.contains("long_") || path.contains("strong_")) return null; // Bloque Duration/Level 2
            
            for (MobEffectInstance effectInst : potionHolder.value().getEffects()) {
                if (effectInst.getAmplifier() > 0) return null; // Bloque Level 2 brutal
                return effectInst.getEffect();
            }
        }
        
        return null;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack artifact = player.getItemInHand(hand);
        if (hand != InteractionHand.MAIN_HAND)
            return InteractionResultHolder.pass(artifact);
        
        var tag = artifact.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        if (!tag.contains("EffectId") || tag.getInt("Duration") <= 0)
            return InteractionResultHolder.pass(artifact);
        
        // All state changes happen on the server. The stored data is cleared and durability spent
        // even when the saved id no longer resolves to a registered effect, in which case no
        // effect is granted.
        if (!level.isClientSide) {
            ResourceLocation loc = ResourceLocation.parse(tag.getString("EffectId"));
            Registry<MobEffect> mobEffectReg = level.registryAccess().registryOrThrow(Registries.MOB_EFFECT);
            mobEffectReg.getHolder(loc).ifPresent(effectHolder -> {
                // The effect is always applied at amplifier 0, and its length is the stored tick
                // count; for example, 12000 ticks is ten minutes.
                player.addEffect(new MobEffectInstance(effectHolder, tag.getInt("Duration"), 0));
            });
            
            CustomData.update(DataComponents.CUSTOM_DATA, artifact, t -> {
                t.remove("EffectId");
                t.remove("Duration");
            });
            
            if (player instanceof ServerPlayer serverPlayer) {
                artifact.hurtAndBreak(1, serverPlayer.serverLevel(), serverPlayer,
                        item -> player.onEquippedItemBroken(item, EquipmentSlot.MAINHAND));
            }
            
            // A null player argument makes the drink sound audible to everyone nearby, including
            // the user.
            level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.GENERIC_DRINK, SoundSource.PLAYERS, 1.0F, 1.0F);
        }
        
        // The swing and sidedSuccess run on both sides so the client animates the use while the
        // server does the work.
        player.swing(InteractionHand.MAIN_HAND, true);
        return InteractionResultHolder.sidedSuccess(artifact, level.isClientSide());
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        var tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        if (tag.contains("EffectId")) {
            ResourceLocation loc = ResourceLocation.parse(tag.getString("EffectId"));
            HolderLookup.Provider provider = context.registries();
            if (provider != null) {
                HolderLookup.RegistryLookup<MobEffect> registry = provider.lookup(Registries.MOB_EFFECT).orElse(null);
                if (registry != null) {
                    Holder.Reference<MobEffect> effectHolder = registry.get(ResourceKey.create(Registries.MOB_EFFECT, loc)).orElse(null);
                    if (effectHolder != null) {
                        MobEffect effect = effectHolder.value();
                        int color = effect.getColor();
                        Component effectName = Component.translatable(effect.getDescriptionId()).withStyle(Style.EMPTY.withColor(color));
                        
                        int ticks = tag.getInt("Duration");
                        int totalSeconds = ticks / 20;
                        int minutes = totalSeconds / 60;
                        int seconds = totalSeconds % 60;
                        String timeStr = String.format("%02d:%02d / 10:00", minutes, seconds);
                        
                        tooltip.add(Component.literal("§7Stored effect : ").append(effectName));
                        tooltip.add(Component.literal("§7Duration : §f" + timeStr));
                        return;
                    }
                }
            }
        }
        tooltip.add(Component.literal("§8[No effects stored]"));
    }
}
