package event;

/**
 * The listener JavaParserBLEData.setListener keeps for every parser instance.
 */
public interface ParserListener {
}
