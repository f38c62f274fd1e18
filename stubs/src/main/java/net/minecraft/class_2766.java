// Stand-in for Minecraft's NoteBlockInstrument (host): only the members this mod calls.
package net.minecraft;

public enum class_2766 {
    field_12645 // HAT
}
