// Stand-in for Minecraft's InteractionResultHolder.
package net.minecraft.world;

public record InteractionResultHolder<T>(InteractionResult getResult, T getObject) {
  public static <T> InteractionResultHolder<T> pass(T o) { return new InteractionResultHolder<>(InteractionResult.PASS, o); }
  public static <T> InteractionResultHolder<T> sidedSuccess(T o, boolean client) {
    return new InteractionResultHolder<>(InteractionResult.sidedSuccess(client), o);
  }
}
