// Stand-in for WorldEdit's InputParseException: input that no parser accepts or that a parser rejects.
package com.sk89q.worldedit.extension.input;

public class InputParseException extends Exception {
    public InputParseException(String message) { super(message); }
}
