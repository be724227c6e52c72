// Stand-in for Minecraft's MultiPlayerGameMode: client, then server.
package net.minecraft.client.multiplayer;
import net.minecraft.client.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class MultiPlayerGameMode {
    Minecraft mc;
    public MultiPlayerGameMode(Minecraft m) { mc = m; }
    public InteractionResult useItemOn(InteractionHand hand, BlockHitResult hit) {
        var s = mc.getSingleplayerServer().getPlayer(mc.player.getUUID());
        s.copyPosition(mc.player);
        use(mc.player, mc.level, hand, hit);
        var r = use(s, s.level(), hand, hit);
        s.inventoryMenu.broadcastChanges();
        return r;
    }
    private static InteractionResult use(Player p, Level l, InteractionHand hand, BlockHitResult hit) {
        var stack = p.getItemInHand(hand);
        boolean empty = p.getItemInHand(InteractionHand.MAIN_HAND).isEmpty() && p.getItemInHand(InteractionHand.OFF_HAND).isEmpty();
        if (!p.isShiftKeyDown() || empty) {
            var r = l.getBlockState(hit.getBlockPos()).useWithoutItem(l, p, hit);
            if (r.consumesAction()) return r;
        }
        if (!stack.isEmpty()) {
            var r = stack.useOn(new UseOnContext(p, hand, hit));
            if (r.consumesAction() || r == InteractionResult.FAIL) return r;
        }
        var held = p.getItemInHand(hand).use(l, p, hand);
        p.setItemInHand(hand, held.getObject());
        return held.getResult();
    }
}
