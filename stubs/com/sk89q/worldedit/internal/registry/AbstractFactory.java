// Stand-in for WorldEdit's AbstractFactory.
package com.sk89q.worldedit.internal.registry;
import com.sk89q.worldedit.extension.input.*;
import java.util.*;
import java.util.stream.*;
public class AbstractFactory<E> {
  public interface Parser<E> { E parseFromInput(String s, ParserContext c) throws InputParseException; default Stream<String> getSuggestions(String s) { return Stream.of(); } }
  List<Parser<E>> parsers = new ArrayList<>();
  public AbstractFactory(Parser<E> d) { parsers.add(d); }
  public void register(InputParser<E> p) { parsers.add(parsers.size() - 1, p); }
  /**
   * No match throws a plain InputParseException here; WorldEdit throws its NoMatchException
   * subclass.
   */
  public E parseFromInput(String s, ParserContext c) throws InputParseException { for (var p : parsers) { E e = p.parseFromInput(s, c); if (e != null) return e; } throw new InputParseException("No match: " + s); }
  public List<String> getSuggestions(String s) { return parsers.stream().flatMap(p -> p.getSuggestions(s)).toList(); }
}
