package app.json;

/**
 * Lets subclasses build a JSONLexerBase without passing constructor arguments.
 */
public abstract class AbstractJSONLexer extends JSONLexerBase {
    protected AbstractJSONLexer() {
        super(0);
    }
}
