/*
 * Holds per-player menu state: an owner fixed by the constructor and a settable punishment target
 * that stays null until set.
 */
package net.quadatra.cmdbox.util;

import org.bukkit.entity.Player;

public class PlayerMenuUtility {
	
	private Player owner;
	private Player  playerToPunish;

    public Player getPlayerToPunish() {
		return playerToPunish;
	}

	public void setPlayerToPunish(Player playerToPunish) {
		this.playerToPunish = playerToPunish;
	}

	public PlayerMenuUtility (Player p) {
		this.owner = p;
	}
	
	public Player getOwner() {
		return owner;
	}

}
