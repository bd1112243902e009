package prize

/**
 * What a lucky wheel shows: one sector per entry of details, clockwise from the top.
 */
class PrizeInfo {
    /**
     * Order matters: the first entry is the top sector.
     */
    var details = ArrayList<PrizeItem>()
}
