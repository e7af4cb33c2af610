package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main

/**
 * The numbers the game forms accept: digits, jodis (two digits) and pannas (three digits in rising
 * order, 0 counting as ten: 120, 100, 000).
 */
object GameNumbers {
    val digits = (0..9).map { it.toString() }
    val jodis = (0..99).map { String.format("%02d", it) }
    /**
     * There are 220 pannas. a % 10 writes ten as 0, so 10, 10, 10 becomes "000".
     */
    val pannas = (1..10).flatMap { a -> (a..10).flatMap { b -> (b..10).map { c -> "${a % 10}${b % 10}${c % 10}" } } }

    /** 1 single panna (three different digits), 2 double, 3 triple. */
    fun kind(panna: String) = 4 - panna.toSet().size

    /** The panna's digit: the last digit of its digits' sum. */
    fun ank(panna: String) = panna.sumOf { it - '0' } % 10

    /** First numbers of game [code]: 2 jodi, 3/4/5 single/double/triple panna, 7 any panna, else a digit. */
    fun forGame(code: String?): List<String> = when (code) {
        "2" -> jodis
        "3", "4", "5" -> pannas.filter { kind(it) == code.toInt() - 2 }
        "7" -> pannas
        else -> digits
    }
}
