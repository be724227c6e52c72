// Stand-in for WorldEdit's AbstractFactory: tries registered parsers in order, its default parser last.
package com.sk89q.worldedit.internal.registry;

import com.sk89q.worldedit.extension.input.InputParseException;
import com.sk89q.worldedit.extension.input.ParserContext;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractFactory<E> {
    private final List<InputParser<E>> parsers = new ArrayList<>();

    protected AbstractFactory(InputParser<E> defaultParser) { parsers.add(defaultParser); }
    public void register(InputParser<E> parser) { parsers.add(parsers.size() - 1, parser); }

    public E parseFromInput(String input, ParserContext context) throws InputParseException {
        for (InputParser<E> p : parsers) {
            E e = p.parseFromInput(input, context);
            if (e != null) return e;
        }
        throw new InputParseException("No match for '" + input + "'");
    }

    public List<String> getSuggestions(String input) { return parsers.stream().flatMap(p -> p.getSuggestions(input)).toList(); }
}
