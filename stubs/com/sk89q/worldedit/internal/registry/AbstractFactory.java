// Stand-in for WorldEdit's AbstractFactory.
package com.sk89q.worldedit.internal.registry;
import com.sk89q.worldedit.extension.input.*;
import java.util.*;
public class AbstractFactory<E> {
    private final List<InputParser<E>> parsers = new ArrayList<>();
    public AbstractFactory(InputParser<E> defaultParser) { parsers.add(defaultParser); }
    public void register(InputParser<E> parser) { parsers.add(parsers.size() - 1, parser); }
    public E parseFromInput(String input, ParserContext context) throws InputParseException { for (InputParser<E> p : parsers) { E e = p.parseFromInput(input, context); if (e != null) return e; } throw new InputParseException("No match: " + input); }
    public List<String> getSuggestions(String input) { return parsers.stream().flatMap(p -> p.getSuggestions(input)).toList(); }
}
