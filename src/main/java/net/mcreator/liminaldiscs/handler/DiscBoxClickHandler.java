/*
 * Handles right-clicks in inventory screens that move playable discs between a disc box and a
 * slot, with the box's discs stored in its CONTAINER data component. onStackedOnOther sends the
 * click to handleBoxCarried when the cursor holds a box, or to handleDiscCarriedOntoBox when a
 * tagged disc is dropped onto a box. Both copy the stored list, pad it to the box's slot count,
 * edit it, write it back, and cancel the event so vanilla stacking does not also run. The advanced
 * box has 19 slots and skips index 0; the basic box uses all 9.
 */
package net.mcreator.liminaldiscs.handler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.ItemStackedOnOtherEvent;

@EventBusSubscriber
public class DiscBoxClickHandler {

    private static final ResourceLocation DISC_BOX_ID = ResourceLocation.fromNamespaceAndPath("liminal_discs", "disc_box");
    private static final ResourceLocation ADVANCED_DISC_BOX_ID = ResourceLocation.fromNamespaceAndPath("liminal_discs", "advanced_disc_box");
    private static final TagKey<Item> PLAYABLE_DISCS = TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("liminal_discs", "playable_discs"));

    private static final int DISC_BOX_SLOTS = 9; 

    private static final int ADVANCED_DISC_BOX_SLOTS = 19; 

    @SubscribeEvent
    public static void onStackedOnOther(ItemStackedOnOtherEvent event) {
        // Only the secondary click action is handled; primary clicks fall through to vanilla
        // stacking untouched.
        if (event.getClickAction() != ClickAction.SECONDARY) return;

        ItemStack carried = event.getCarriedItem();
        ItemStack target = event.getStackedOnItem();
        Slot slot = event.getSlot();

        ResourceLocation carriedId = BuiltInRegistries.ITEM.getKey(carried.getItem());
        ResourceLocation targetId  = BuiltInRegistries.ITEM.getKey(target.getItem());

        boolean carriedIsAdvanced = ADVANCED_DISC_BOX_ID.equals(carriedId);
        boolean carriedIsBasic    = DISC_BOX_ID.equals(carriedId);

        // A carried box takes precedence, so the disc-onto-box path runs only when the cursor
        // holds something other than a box.
        if (carriedIsAdvanced || carriedIsBasic) {
            handleBoxCarried(event, carried, target, slot, carriedIsAdvanced);
            return;
        }

        boolean targetIsAdvanced = ADVANCED_DISC_BOX_ID.equals(targetId);
        boolean targetIsBasic    = DISC_BOX_ID.equals(targetId);
        // The cursor must hold a non-empty stack in the playable discs tag, otherwise vanilla
        // handling proceeds.
        if ((targetIsAdvanced || targetIsBasic) && !carried.isEmpty() && carried.is(PLAYABLE_DISCS)) {
            handleDiscCarriedOntoBox(event, carried, target, slot, targetIsAdvanced);
        }
    }

    private static void handleBoxCarried(ItemStackedOnOtherEvent event,
                                         ItemStack carried, ItemStack target, Slot slot,
                                         boolean advanced) {
        // Index 0 of an advanced box is left out of both the insertion and the extraction scans,
        // so the slots used there are 1 to 18.
        int totalSlots = advanced ? ADVANCED_DISC_BOX_SLOTS : DISC_BOX_SLOTS;
        int firstUsable = advanced ? 1 : 0; 

        // Stream.toList gives an unmodifiable list, so it is wrapped in an ArrayList; padding
        // makes get(i) valid up to totalSlots - 1, e.g. 3 stored stacks on a basic box gain 6
        // empties.
        List<ItemStack> contents = new ArrayList<>(
                carried.getOrDefault(DataComponents.CONTAINER, ItemContainerContents.EMPTY).stream().toList());
        while (contents.size() < totalSlots) contents.add(ItemStack.EMPTY);

        // A disc in the slot is moved into the first empty box index, scanning upward; with discs
        // at 0 and 1 it lands at 2.
        if (!target.isEmpty() && target.is(PLAYABLE_DISCS)) {
            int slotIndex = -1;
            for (int i = firstUsable; i < totalSlots; i++) {
                if (contents.get(i).isEmpty()) { slotIndex = i; break; }
            }
            // A full box returns without cancelling, so the click gets vanilla behaviour instead.
            if (slotIndex == -1) return;

            contents.set(slotIndex, target.copy());
            slot.set(ItemStack.EMPTY);
            // The carried box stack is modified in place, so the cursor keeps the same stack with
            // new contents.
            carried.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(contents));
            event.setCanceled(true);

        } else if (target.isEmpty()) {
            // Extraction scans downward and takes the highest filled index, e.g. with discs at 0
            // and 4 it removes the one at 4.
            int slotIndex = -1;
            for (int i = totalSlots - 1; i >= firstUsable; i--) {
                if (!contents.get(i).isEmpty()) { slotIndex = i; break; }
            }
            // An empty box leaves the event uncancelled.
            if (slotIndex == -1) return;

            slot.set(contents.get(slotIndex).copy());
            contents.set(slotIndex, ItemStack.EMPTY);
            carried.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(contents));
            event.setCanceled(true);
        }
    }

    private static void handleDiscCarriedOntoBox(ItemStackedOnOtherEvent event,
                                                 ItemStack carriedDisc, ItemStack box, Slot slot,
                                                 boolean advanced) {
        int totalSlots  = advanced ? ADVANCED_DISC_BOX_SLOTS : DISC_BOX_SLOTS;
        int firstUsable = advanced ? 1 : 0;

        List<ItemStack> contents = new ArrayList<>(
                box.getOrDefault(DataComponents.CONTAINER, ItemContainerContents.EMPTY).stream().toList());
        while (contents.size() < totalSlots) contents.add(ItemStack.EMPTY);

        // Same first-empty scan as in handleBoxCarried, starting at firstUsable.
        int target = -1;
        for (int i = firstUsable; i < totalSlots; i++) {
            if (contents.get(i).isEmpty()) { target = i; break; }
        }
        if (target == -1) return; 
        // The whole carried stack, count included, is copied into a single box index.
        contents.set(target, carriedDisc.copy());

        // The box in the slot is replaced by an updated copy rather than changed in place, and the
        // cursor is emptied through its slot access.
        ItemStack updatedBox = box.copy();
        updatedBox.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(contents));
        slot.set(updatedBox);
        event.getCarriedSlotAccess().set(ItemStack.EMPTY);
        event.setCanceled(true);
    }
}
