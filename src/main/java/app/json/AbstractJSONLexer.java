/*
 * Base for lexers built on fastjson's JSONLexerBase, started with feature flags 0.
 */
package app.json;

import com.alibaba.fastjson.parser.JSONLexerBase;

public abstract class AbstractJSONLexer extends JSONLexerBase {
    protected AbstractJSONLexer() {
        super(0);
    }
}
