// Stand-in for WorldEdit's InputParser.
package com.sk89q.worldedit.internal.registry;
import com.sk89q.worldedit.*;
import com.sk89q.worldedit.extension.input.*;
import java.util.stream.*;
public abstract class InputParser<E> {
    protected final WorldEdit worldEdit;
    protected InputParser(WorldEdit worldEdit) { this.worldEdit = worldEdit; }
    public abstract E parseFromInput(String input, ParserContext context) throws InputParseException;
    public Stream<String> getSuggestions(String input) { return Stream.empty(); }
}
