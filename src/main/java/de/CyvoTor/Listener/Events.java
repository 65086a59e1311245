/*
 * While a player's name is in main.inJump, cancels hunger, block placing and breaking, item pickup
 * and damage. On each move it checks the block under the player's feet. A kill block counts a
 * fail, costs coins and sends the player back. A win block restores the inventory, pays coins and
 * a reward and ends the run. An upgrade block grants a timed potion effect.
 */
package de.CyvoTor.Listener;

import de.CyvoTor.Commands.FunJump;
import de.CyvoTor.Main.main;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

public class Events implements Listener {

	main pl;
	public Events(main pl) {
		this.pl=	pl;
	}
	@EventHandler
	public void onFood(FoodLevelChangeEvent e) {
		if(e.getEntity() instanceof Player) {
			if(main.inJump.contains(e.getEntity().getName())) {
				e.setCancelled(true);
			}
		}
	}
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		if(main.inJump.contains(e.getPlayer().getName())) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		if(main.inJump.contains(e.getPlayer().getName())) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void OnPuckup(PlayerPickupItemEvent e) {
		if(main.inJump.contains(e.getPlayer().getName())){
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		if(e.getEntity() instanceof Player) {
			if(main.inJump.contains(e.getEntity().getName())) {
				e.setCancelled(true);
			}
		}
	}
	
	@EventHandler
	public void onMove(PlayerMoveEvent e ) {
		if(main.inJump.contains(e.getPlayer().getName())) {
			Player p = e.getPlayer();
			// One block below the player's location is the block they stand on.
			Block b = p.getLocation().subtract(0,1,0).getBlock();
			if(b.getType() == main.KillBlock) {
				Location loc = main.startloc.get(p.getName());
				int fail = FunJump.cfg2.getInt(p.getName()+".Fails");
				FunJump.cfg2.set(p.getName()+".Fails",fail+main.FailsAdd);

				// This uses the count read before FailsAdd; over FailsMax the player goes back where
				// they were before joining, else to the level start.
				if(fail > main.FailsMax) {
					Location loc2 = main.oldloc.get(p.getName());
					p.teleport(loc2);
				}else {
					p.teleport(loc);
				}
				// This save2 also writes any respawn-item fails that Bosster added to cfg2.
				FunJump.save2();
				
				int coin = FunJump.cfg.getInt(p.getName()+".Coins");
				// There is no floor, so coins can go negative: 3 coins minus a FailsVerhlorehn of
				// 5 leaves -2.
				FunJump.cfg.set(p.getName()+".Coins", coin-main.FailsVerhlorehn);
				FunJump.save();
				// The join cleared the inventory, so the respawn item is placed again after each
				// kill-block hit.
				Bosster.setItems(p);
			}
			if(b.getType() == main.WinBlock) {
				// Removing the name first means later move events skip all these checks for this
				// player.
				main.inJump.remove(p.getName());
				p.getInventory().clear();
				ItemStack[] old = main.oldItems.get(p.getName());
				p.getInventory().setContents(old);
				p.updateInventory();
				
				int coin = FunJump.cfg.getInt(p.getName()+".Coins");
				FunJump.cfg.set(p.getName()+".Coins", coin+main.FailsGewinn);
				FunJump.save();
				
					// The reward is added after the restore, so it lands in the player's own
					// inventory.
					p.getInventory().addItem(new ItemStack(main.WinItem, main.WinOften));
				Location loc3 = main.oldloc.get(p.getName());
				p.teleport(loc3);
				p.playSound(p.getLocation(), main.WinSound, 5, 5);
				Bukkit.broadcastMessage(main.prefix+ main.WinMessage.replaceAll("%player%",p.getName()));
				
			}
			// The hasPotionEffect check stops each move on the block from restarting the effect.
			if(b.getType() == main.UpgradeBlock && !p.hasPotionEffect(main.UpgradeEffect)) {
				// The duration is in ticks at 20 per second, so an UpgradeEffectSec of 10 gives
				// 200 ticks.
				p.addPotionEffect(new PotionEffect(main.UpgradeEffect ,20*main.UpgradeEffectSec, main.UpgradeEffectStärtke));
				p.sendMessage(main.prefix+main.UpgradeMessage);
			}
		}
		
		
		
	}
	
	
	
	
	
	
}
