// Stand-in for Minecraft's ChatFormatting (not rendered).
package net.minecraft;

public enum ChatFormatting { GRAY, DARK_GRAY }
