/*
 * There are eight constants with ordinals 0 to 7 (GREEN is 7), so reordering or inserting one
 * changes the shape a card gets.
 */
package app.picker

/**
 * Background colour of a home function card or row. FunctionAdapter picks
 * the background shape by ordinal, so the order follows its drawable table.
 */
enum class ItemColor {
    ORANGE,
    BLUE,
    PURPLE,
    RED,
    LIGHT_GREEN,
    LIGHT_ORANGE,
    LIGHT_BLUE,
    GREEN
}
