/*
 * Interns names in a fixed table that holds one string per slot, with no chaining, so each lookup
 * checks exactly one slot. The slot is hash & mask: for size 256 the mask is 255, and hash 1185263
 * lands in slot 239. A hit returns the stored string and an empty slot stores an interned copy. A
 * collision returns a fresh copy and leaves the slot alone unless lookupSymbol is told to replace
 * it.
 */
package app.json;

public class SymbolTable {
    public final int mask;
    public final String[] symbols;

    public SymbolTable(int size) {
        // The mask reaches every slot only when size is a power of two.
        this.mask = size - 1;
        this.symbols = new String[size];

        // Preloads the reference key and the default-type key so later lookups of either return
        // these same interned strings.
        String referenceKey = "$ref";
        // 1185263 is "$ref".hashCode()
        this.findSymbol(referenceKey, 0, 4, 1185263);

        String defaultTypeKey = com.alibaba.fastjson.JSON.DEFAULT_TYPE_KEY;
        this.findSymbol(defaultTypeKey, 0, defaultTypeKey.length(), com.alibaba.fastjson.JSON.DEFAULT_TYPE_KEY.hashCode());
    }

    public static String copyChars(String source, int startIndex, int length) {
        char[] chars = new char[length];
        source.getChars(startIndex, startIndex + length, chars, 0);
        return new String(chars);
    }

    public String findSymbol(String symbol, int offset, int length, int hash) {
        return this.lookupSymbol(symbol, offset, length, hash, false);
    }

    /**
     * hash must be the String.hashCode of the chars in the range, because a hit is confirmed
     * against the stored string's hashCode. Otherwise equal names miss and come back as separate
     * copies.
     */
    public String lookupSymbol(String symbol, int offset, int length, int hash, boolean createNew) {
        int index = this.mask & hash;
        String existingSymbol = this.symbols[index];
        String result;

        if (existingSymbol != null) {
            if (hash == existingSymbol.hashCode() && length == existingSymbol.length() && symbol.startsWith(existingSymbol, offset)) {
                result = existingSymbol;
            } else {
                result = copyChars(symbol, offset, length);
                if (createNew) {
                    this.symbols[index] = result;
                }
            }
        } else {
            // When length spans the whole string, the input itself is interned and no copy is
            // made.
            String newSymbol = length != symbol.length() ? copyChars(symbol, offset, length) : symbol;
            result = newSymbol.intern();
            this.symbols[index] = result;
        }
        return result;
    }

    /**
     * Same policy for a char-array range, except that a collision never replaces the slot.
     * Characters are compared one by one only after hash and length already match.
     */
    public String findSymbolChars(char[] symbol, int offset, int length, int hash) {
        int index = this.mask & hash;
        String existingSymbol = this.symbols[index];
        String result;

        if (existingSymbol == null) {
            String newSymbol = new String(symbol, offset, length);
            result = newSymbol.intern();
            this.symbols[index] = result;
        } else if (hash != existingSymbol.hashCode() || length != existingSymbol.length()) {
            result = new String(symbol, offset, length);
        } else {
            boolean matched = true;
            for (int i = 0; i < length; i++) {
                if (symbol[offset + i] != existingSymbol.charAt(i)) {
                    matched = false;
                    break;
                }
            }
            result = matched ? existingSymbol : new String(symbol, offset, length);
        }
        return result;
    }
}
