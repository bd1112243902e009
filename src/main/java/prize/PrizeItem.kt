package prize

/**
 * One sector of a lucky wheel.
 */
class PrizeItem {
    /**
     * The text drawn in the sector; empty until set.
     */
    var prizeName: String = ""
}
