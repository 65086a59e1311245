/*
 * Turns specially marked signs into level-join signs and handles clicks on them for a jump course
 * with fifteen levels. When a sign is written, onSign compares its first line with the
 * main.ShildNN1 texts and rewrites the first two lines with the matching ShildNN2 and ShildNN3
 * texts. When a player right-clicks a sign, onSignClick compares its second line with the ShildNN3
 * texts, so signs written by onSign, or carrying the same text, act as join signs. Joining records
 * the player in the shared static collections main.inJump, main.oldItems, main.oldloc and
 * main.startloc, all keyed by player name, and resets that player's Fails count in FunJump.cfg2.
 */
package de.CyvoTor.Listener;

import de.CyvoTor.Commands.FunJump;
import de.CyvoTor.Main.main;
import de.CyvoTor.Utils.LocationManager;

import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Signs
  implements Listener
{
  main pl;

  public Signs(main pl)
  {
    this.pl = pl;
  }
  /**
   * Each of the fifteen checks is a separate if, not an else-if, and each one re-reads the first
   * line, which an earlier block may already have rewritten. So if an earlier replacement text
   * equals a later key ignoring case, both rewrites apply in turn. Matching ignores case, so the
   * key may be typed in any case.
   */
  @EventHandler
  public void onSign(SignChangeEvent event) {
    // Example: a sign whose first line equals Shild001 ignoring case ends up with Shild002 on its
    // first line and Shild003 on its second. The third and fourth sign lines keep what was typed.
    if (event.getLine(0).equalsIgnoreCase(main.Shild001)) {
      event.setLine(0, main.Shild002);
      event.setLine(1, main.Shild003);
    }

    if (event.getLine(0).equalsIgnoreCase(main.Shild011)) {
      event.setLine(0, main.Shild012);
      event.setLine(1, main.Shild013);
    }

    if (event.getLine(0).equalsIgnoreCase(main.Shild021)) {
      event.setLine(0, main.Shild022);
      event.setLine(1, main.Shild023);
    }

    if (event.getLine(0).equalsIgnoreCase(main.Shild031)) {
      event.setLine(0, main.Shild032);
      event.setLine(1, main.Shild033);
    }

    if (event.getLine(0).equalsIgnoreCase(main.Shild041)) {
      event.setLine(0, main.Shild042);
      event.setLine(1, main.Shild043);
    }

    if (event.getLine(0).equalsIgnoreCase(main.Shild051)) {
      event.setLine(0, main.Shild052);
      event.setLine(1, main.Shild053);
    }

    if (event.getLine(0).equalsIgnoreCase(main.Shild061)) {
      event.setLine(0, main.Shild062);
      event.setLine(1, main.Shild063);
    }

    if (event.getLine(0).equalsIgnoreCase(main.Shild071)) {
      event.setLine(0, main.Shild072);
      event.setLine(1, main.Shild073);
    }

    if (event.getLine(0).equalsIgnoreCase(main.Shild081)) {
      event.setLine(0, main.Shild082);
      event.setLine(1, main.Shild083);
    }

    if (event.getLine(0).equalsIgnoreCase(main.Shild091)) {
      event.setLine(0, main.Shild092);
      event.setLine(1, main.Shild093);
    }

    if (event.getLine(0).equalsIgnoreCase(main.Shild101)) {
      event.setLine(0, main.Shild102);
      event.setLine(1, main.Shild103);
    }

    if (event.getLine(0).equalsIgnoreCase(main.Shild111)) {
      event.setLine(0, main.Shild112);
      event.setLine(1, main.Shild113);
    }

    if (event.getLine(0).equalsIgnoreCase(main.Shild121)) {
      event.setLine(0, main.Shild122);
      event.setLine(1, main.Shild123);
    }

    if (event.getLine(0).equalsIgnoreCase(main.Shild131)) {
      event.setLine(0, main.Shild132);
      event.setLine(1, main.Shild133);
    }

    // The last pair, Shild141 to Shild143, makes signs for lv15, the highest level handled on
    // click.
    if (event.getLine(0).equalsIgnoreCase(main.Shild141)) {
      event.setLine(0, main.Shild142);
      event.setLine(1, main.Shild143);
    }
  }

  /**
   * Runs the fifteen level branches in turn against the clicked sign's second line. Each matching
   * branch plays main.ShildSound and sends main.JoinMessage on every click. The join steps run
   * only when the player's name is not yet in main.inJump.
   */
  @EventHandler
  public void onSignClick(PlayerInteractEvent event) {
    Player p = event.getPlayer();

    // The action test comes first so that && short-circuits. getClickedBlock() is null for clicks
    // in the air, and only block right-clicks reach the getState() calls. Left clicks and physical
    // actions are ignored.
    if ((event.getAction().equals(Action.RIGHT_CLICK_BLOCK)) && ((event.getClickedBlock().getState() instanceof Sign)))
    {
      // The cast relies on the instanceof check just above.
      Sign s = (Sign)event.getClickedBlock().getState();

      // Matching uses the second line, where onSign put Shild003. For example, a sign formatted
      // from Shild001 sends the clicker to lv1.
      if (s.getLine(1).equalsIgnoreCase(main.Shild003)) {
        p.playSound(p.getLocation(), main.ShildSound, 5.0F, 5.0F);
        // replaceAll treats %level% as a regex that here matches literally. lv1 contains no $ or
        // backslash, so it is inserted as is, and a JoinMessage without %level% is sent unchanged.
        p.sendMessage(main.prefix + main.JoinMessage.replaceAll("%level%", "lv1"));
        // This guard stops a second click from overwriting the saved inventory and location with
        // the already cleared inventory and the level position. That would lose what the player
        // had before joining.
        if (!main.inJump.contains(p.getName()))
        {
          // The name is added before any state is saved. The same name string keys inJump,
          // oldItems, oldloc, startloc and the cfg2 path.
          main.inJump.add(p.getName());
          // The contents are read before clear() below, so the stored entry comes from the full
          // inventory. Reversing the two steps would store an empty one.
          main.oldItems.put(p.getName(), 
            p.getInventory().getContents());
          p.getInventory().clear();
          // updateInventory sends the cleared inventory to the player's client.
          p.updateInventory();
          // oldloc is read before useLocation runs, so it keeps the spot the player clicked the
          // sign from.
          main.oldloc.put(p.getName(), p.getLocation());
          // Only this lv1 branch calls Bosster.setItems. It runs after clear() and before
          // useLocation.
          Bosster.setItems(p);
          LocationManager.useLocation(p, "lv1");
          // startloc is read after useLocation has run, so it holds the player's location once the
          // level is entered. This differs from oldloc, which holds the location from before.
          main.startloc.put(p.getName(), p.getLocation());
          // Resets the counter at path "<name>.Fails" in cfg2; for a player named X this sets
          // X.Fails to 0. save2 is then called, so each join starts from zero fails.
          FunJump.cfg2
            .set(p.getName() + ".Fails", 0);
          FunJump.save2();
        }
      }

      // These are the same steps as the lv1 branch for signs whose second line matches Shild013.
      // This branch sends the player to lv2 and makes no Bosster.setItems call.
      if (s.getLine(1).equalsIgnoreCase(main.Shild013)) {
        p.playSound(p.getLocation(), main.ShildSound, 5.0F, 5.0F);
        p.sendMessage(main.prefix + main.JoinMessage.replaceAll("%level%", "lv2"));
        if (!main.inJump.contains(p.getName()))
        {
          main.inJump.add(p.getName());
          main.oldItems.put(p.getName(), 
            p.getInventory().getContents());
          p.getInventory().clear();
          p.updateInventory();
          main.oldloc.put(p.getName(), p.getLocation());
          LocationManager.useLocation(p, "lv2");
          main.startloc.put(p.getName(), p.getLocation());
          FunJump.cfg2
            .set(p.getName() + ".Fails", 0);
          FunJump.save2();
        }
      }

      // These checks are also separate ifs. If two ShildNN3 texts were equal ignoring case, one
      // click would play the sound and message twice. The inJump guard would let only the first
      // matching branch join.
      if (s.getLine(1).equalsIgnoreCase(main.Shild023)) {
        p.playSound(p.getLocation(), main.ShildSound, 5.0F, 5.0F);
        p.sendMessage(main.prefix + main.JoinMessage.replaceAll("%level%", "lv3"));
        if (!main.inJump.contains(p.getName()))
        {
          main.inJump.add(p.getName());
          main.oldItems.put(p.getName(), 
            p.getInventory().getContents());
          p.getInventory().clear();
          p.updateInventory();
          main.oldloc.put(p.getName(), p.getLocation());
          LocationManager.useLocation(p, "lv3");
          main.startloc.put(p.getName(), p.getLocation());
          FunJump.cfg2
            .set(p.getName() + ".Fails", 0);
          FunJump.save2();
        }
      }

      // The level is one more than the tens digit in the field name: Shild033 is lv4, and Shild143
      // is lv15.
      if (s.getLine(1).equalsIgnoreCase(main.Shild033)) {
        p.playSound(p.getLocation(), main.ShildSound, 5.0F, 5.0F);
        p.sendMessage(main.prefix + main.JoinMessage.replaceAll("%level%", "lv4"));
        if (!main.inJump.contains(p.getName()))
        {
          main.inJump.add(p.getName());
          main.oldItems.put(p.getName(), 
            p.getInventory().getContents());
          p.getInventory().clear();
          p.updateInventory();
          main.oldloc.put(p.getName(), p.getLocation());
          LocationManager.useLocation(p, "lv4");
          main.startloc.put(p.getName(), p.getLocation());
          FunJump.cfg2
            .set(p.getName() + ".Fails", 0);
          FunJump.save2();
        }
      }

      if (s.getLine(1).equalsIgnoreCase(main.Shild043)) {
        p.playSound(p.getLocation(), main.ShildSound, 5.0F, 5.0F);
        p.sendMessage(main.prefix + main.JoinMessage.replaceAll("%level%", "lv5"));
        if (!main.inJump.contains(p.getName()))
        {
          main.inJump.add(p.getName());
          main.oldItems.put(p.getName(), 
            p.getInventory().getContents());
          p.getInventory().clear();
          p.updateInventory();
          main.oldloc.put(p.getName(), p.getLocation());
          LocationManager.useLocation(p, "lv5");
          main.startloc.put(p.getName(), p.getLocation());
          FunJump.cfg2
            .set(p.getName() + ".Fails", 0);
          FunJump.save2();
        }
      }

      // This is the lv6 branch. The fail counter is reset here too, so leaving one level and
      // joining another never carries fails over.
      if (s.getLine(1).equalsIgnoreCase(main.Shild053)) {
        p.playSound(p.getLocation(), main.ShildSound, 5.0F, 5.0F);
        p.sendMessage(main.prefix + main.JoinMessage.replaceAll("%level%", "lv6"));
        if (!main.inJump.contains(p.getName()))
        {
          main.inJump.add(p.getName());
          main.oldItems.put(p.getName(), 
            p.getInventory().getContents());
          p.getInventory().clear();
          p.updateInventory();
          main.oldloc.put(p.getName(), p.getLocation());
          LocationManager.useLocation(p, "lv6");
          main.startloc.put(p.getName(), p.getLocation());
          FunJump.cfg2
            .set(p.getName() + ".Fails", 0);
          FunJump.save2();
        }
      }

      if (s.getLine(1).equalsIgnoreCase(main.Shild063)) {
        p.playSound(p.getLocation(), main.ShildSound, 5.0F, 5.0F);
        p.sendMessage(main.prefix + main.JoinMessage.replaceAll("%level%", "lv7"));
        if (!main.inJump.contains(p.getName()))
        {
          main.inJump.add(p.getName());
          main.oldItems.put(p.getName(), 
            p.getInventory().getContents());
          p.getInventory().clear();
          p.updateInventory();
          main.oldloc.put(p.getName(), p.getLocation());
          LocationManager.useLocation(p, "lv7");
          main.startloc.put(p.getName(), p.getLocation());
          FunJump.cfg2
            .set(p.getName() + ".Fails", 0);
          FunJump.save2();
        }
      }

      // This is the lv8 branch. It saves oldItems and oldloc in the same order as the others, so
      // restoring them later sees the same kind of data for every level.
      if (s.getLine(1).equalsIgnoreCase(main.Shild073)) {
        p.playSound(p.getLocation(), main.ShildSound, 5.0F, 5.0F);
        p.sendMessage(main.prefix + main.JoinMessage.replaceAll("%level%", "lv8"));
        if (!main.inJump.contains(p.getName()))
        {
          main.inJump.add(p.getName());
          main.oldItems.put(p.getName(), 
            p.getInventory().getContents());
          p.getInventory().clear();
          p.updateInventory();
          main.oldloc.put(p.getName(), p.getLocation());
          LocationManager.useLocation(p, "lv8");
          main.startloc.put(p.getName(), p.getLocation());
          FunJump.cfg2
            .set(p.getName() + ".Fails", 0);
          FunJump.save2();
        }
      }

      if (s.getLine(1).equalsIgnoreCase(main.Shild083)) {
        p.playSound(p.getLocation(), main.ShildSound, 5.0F, 5.0F);
        p.sendMessage(main.prefix + main.JoinMessage.replaceAll("%level%", "lv9"));
        if (!main.inJump.contains(p.getName()))
        {
          main.inJump.add(p.getName());
          main.oldItems.put(p.getName(), 
            p.getInventory().getContents());
          p.getInventory().clear();
          p.updateInventory();
          main.oldloc.put(p.getName(), p.getLocation());
          LocationManager.useLocation(p, "lv9");
          main.startloc.put(p.getName(), p.getLocation());
          FunJump.cfg2
            .set(p.getName() + ".Fails", 0);
          FunJump.save2();
        }
      }

      // Shild093 leads to lv10, the first two-digit level name. useLocation and the %level% text
      // receive it unchanged.
      if (s.getLine(1).equalsIgnoreCase(main.Shild093)) {
        p.playSound(p.getLocation(), main.ShildSound, 5.0F, 5.0F);
        p.sendMessage(main.prefix + main.JoinMessage.replaceAll("%level%", "lv10"));
        if (!main.inJump.contains(p.getName()))
        {
          main.inJump.add(p.getName());
          main.oldItems.put(p.getName(), 
            p.getInventory().getContents());
          p.getInventory().clear();
          p.updateInventory();
          main.oldloc.put(p.getName(), p.getLocation());
          LocationManager.useLocation(p, "lv10");
          main.startloc.put(p.getName(), p.getLocation());
          FunJump.cfg2
            .set(p.getName() + ".Fails", 0);
          FunJump.save2();
        }
      }

      if (s.getLine(1).equalsIgnoreCase(main.Shild103)) {
        p.playSound(p.getLocation(), main.ShildSound, 5.0F, 5.0F);
        p.sendMessage(main.prefix + main.JoinMessage.replaceAll("%level%", "lv11"));
        if (!main.inJump.contains(p.getName()))
        {
          main.inJump.add(p.getName());
          main.oldItems.put(p.getName(), 
            p.getInventory().getContents());
          p.getInventory().clear();
          p.updateInventory();
          main.oldloc.put(p.getName(), p.getLocation());
          LocationManager.useLocation(p, "lv11");
          main.startloc.put(p.getName(), p.getLocation());
          FunJump.cfg2
            .set(p.getName() + ".Fails", 0);
          FunJump.save2();
        }
      }

      // This is the lv12 branch. It also does nothing beyond the sound and message for a player
      // already in main.inJump, even one in a different level.
      if (s.getLine(1).equalsIgnoreCase(main.Shild113)) {
        p.playSound(p.getLocation(), main.ShildSound, 5.0F, 5.0F);
        p.sendMessage(main.prefix + main.JoinMessage.replaceAll("%level%", "lv12"));
        if (!main.inJump.contains(p.getName()))
        {
          main.inJump.add(p.getName());
          main.oldItems.put(p.getName(), 
            p.getInventory().getContents());
          p.getInventory().clear();
          p.updateInventory();
          main.oldloc.put(p.getName(), p.getLocation());
          LocationManager.useLocation(p, "lv12");
          main.startloc.put(p.getName(), p.getLocation());
          FunJump.cfg2
            .set(p.getName() + ".Fails", 0);
          FunJump.save2();
        }
      }

      if (s.getLine(1).equalsIgnoreCase(main.Shild123)) {
        p.playSound(p.getLocation(), main.ShildSound, 5.0F, 5.0F);
        p.sendMessage(main.prefix + main.JoinMessage.replaceAll("%level%", "lv13"));
        if (!main.inJump.contains(p.getName()))
        {
          main.inJump.add(p.getName());
          main.oldItems.put(p.getName(), 
            p.getInventory().getContents());
          p.getInventory().clear();
          p.updateInventory();
          main.oldloc.put(p.getName(), p.getLocation());
          LocationManager.useLocation(p, "lv13");
          main.startloc.put(p.getName(), p.getLocation());
          FunJump.cfg2
            .set(p.getName() + ".Fails", 0);
          FunJump.save2();
        }
      }

      // This is the lv14 branch. startloc is again taken right after useLocation, so it differs
      // from oldloc for this level too.
      if (s.getLine(1).equalsIgnoreCase(main.Shild133)) {
        p.playSound(p.getLocation(), main.ShildSound, 5.0F, 5.0F);
        p.sendMessage(main.prefix + main.JoinMessage.replaceAll("%level%", "lv14"));
        if (!main.inJump.contains(p.getName()))
        {
          main.inJump.add(p.getName());
          main.oldItems.put(p.getName(), 
            p.getInventory().getContents());
          p.getInventory().clear();
          p.updateInventory();
          main.oldloc.put(p.getName(), p.getLocation());
          LocationManager.useLocation(p, "lv14");
          main.startloc.put(p.getName(), p.getLocation());
          FunJump.cfg2
            .set(p.getName() + ".Fails", 0);
          FunJump.save2();
        }
      }

      // This is the last branch, for Shild143 and lv15. A clicked sign that matches none of the
      // texts falls through every branch, and nothing happens.
      if (s.getLine(1).equalsIgnoreCase(main.Shild143)) {
        p.playSound(p.getLocation(), main.ShildSound, 5.0F, 5.0F);
        p.sendMessage(main.prefix + main.JoinMessage.replaceAll("%level%", "lv15"));
        if (!main.inJump.contains(p.getName()))
        {
          main.inJump.add(p.getName());
          main.oldItems.put(p.getName(), 
            p.getInventory().getContents());
          p.getInventory().clear();
          p.updateInventory();
          main.oldloc.put(p.getName(), p.getLocation());
          LocationManager.useLocation(p, "lv15");
          main.startloc.put(p.getName(), p.getLocation());
          FunJump.cfg2
            .set(p.getName() + ".Fails", 0);
          FunJump.save2();
        }
      }
    }
  }
}
