/*
 * Declares the operations of a streaming JSON lexer: moving token by token or character by
 * character, and reading or setting the position. It covers scanning strings, symbols, field
 * names, enums and numbers up to a terminator character, plus getters for the current number, text
 * and string values. Feature flags can be tested as an int mask or as fastjson Feature values. The
 * methods that scan symbols take a SymbolTable, so repeated names can come back as shared strings.
 */
package app.json;

import com.alibaba.fastjson.parser.Feature;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.TimeZone;

public interface JSONLexer {
    String scanStringWithKey(SymbolTable symbolTable, char nextChar);

    String scanStringUntil(char nextChar);

    void close();

    boolean matchChar(char c);

    boolean isEnabled(int feature);

    String scanFieldName(SymbolTable symbolTable);

    byte[] bytes();

    Number numberValue();

    Enum scanEnum(Class enumClass, SymbolTable symbolTable, char nextChar);

    String getNextString();

    void setIndex(int index);

    Number decimalValue(boolean decimal);

    int indexOf(char ch);

    TimeZone getTimeZone();

    boolean isFeature(Feature feature);

    void resetStringPosition();

    void setFeatures(int features);

    String getText();

    void skipComment();

    String scanSymbol(SymbolTable symbolTable);

    float floatValue();

    int getPosition();

    double scanDouble(char terminator);

    int getToken();

    int getMarkedPosition();

    BigDecimal scanDecimal(char terminator);

    void skipWhitespace();

    char getCurrent();

    int getLength();

    void resetBuffer();

    long scanLong(char terminator);

    String getTextValue();

    String getString();

    boolean isEof();

    float scanFloat(char terminator);

    BigDecimal bigDecimalValue();

    Locale getLocale();

    long longValue();

    boolean isBlank();

    char next();

    void skipWhitespaces();

    void nextToken();
}
