package model

/**
 * One bet in a form's cart: game id, game name, session ("Open", "Close" or ""), number, second
 * number and amount, all as the text the form entered.
 */
class BetEntry(
    financialEventId: String,
    betGameName: String,
    betType: String,
    betNumber: String,
    betRound: String,
    betAmount: String,
) {
    /**
     * Every field stays mutable text, and nothing here checks the format of the number or the
     * amount.
     */
    var gameId = financialEventId
    var gameName = betGameName
    var session = betType
    var number = betNumber
    var secondNumber = betRound
    var amount = betAmount
}
