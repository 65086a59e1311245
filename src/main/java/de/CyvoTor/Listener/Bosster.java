/*
 * Sends a player in a jump back to the level start and counts a fail when they right-click a block
 * or the air holding ReSpawnItemMat; setItems hands out that item.
 */
package de.CyvoTor.Listener;

import de.CyvoTor.Commands.FunJump;
import de.CyvoTor.Main.main;
import de.CyvoTor.Utils.ItemManager;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class Bosster implements Listener {
	
	@EventHandler
	public void onInteraact(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if(e.getAction().equals(Action.RIGHT_CLICK_BLOCK) || e.getAction().equals(Action.RIGHT_CLICK_AIR)) {
			if(main.inJump.contains(p.getName())) {
				if(p.getItemInHand().getType() == main.ReSpawnItemMat){
					Location loc = main.startloc.get(p.getName());
					// cfg2 is changed only in memory here; it reaches disk at the next save2, such
					// as a kill-block hit in Events.
					int fail = FunJump.cfg2.getInt(p.getName()+".Fails");
					FunJump.cfg2.set(p.getName()+".Fails", fail+main.FailsAdd);
					// The comparison uses the count read before FailsAdd. With FailsMax 5 and a
					// stored 5, 5 > 5 is false, so the player returns to the start; the next click
					// then sees the raised count.
					if(fail > main.FailsMax) {
						Location loc2 = main.oldloc.get(p.getName());
						p.teleport(loc2);
					}else {
						p.teleport(loc);
					}
				}
			}
		}
	}
	
	public static void setItems(Player p) {
		// Puts one respawn item in slot ReSpawnItemPossizion, replacing whatever was there.
		p.getInventory().setItem(main.ReSpawnItemPossizion, ItemManager.createItem(main.ReSpawnItemMat, 1, 0, main.ReSpawnItemDisplayName) );
	}

}
