// Stand-in for WorldEdit's InputParseException.
package com.sk89q.worldedit.extension.input;
public class InputParseException extends Exception { public InputParseException(String m) { super(m); } }
