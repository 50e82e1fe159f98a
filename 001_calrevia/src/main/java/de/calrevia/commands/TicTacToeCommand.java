package de.calrevia.commands;

/**
 * No members. It does not implement CommandExecutor.
 */
public class TicTacToeCommand {
}
