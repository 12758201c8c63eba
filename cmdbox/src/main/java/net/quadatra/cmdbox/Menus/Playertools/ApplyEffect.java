/*
 * Potion-effect menu for the player held in the shared PlayerMenuUtility. Ten spawn-egg items,
 * each labelled with an effect and the configured duration and level, fill the first free slots. A
 * click on one applies that effect to the target, closes the clicker's inventory and reports back.
 * Duration and level come from potion.duration and potion.level: the items read them when the menu
 * object is built, while the effect and the message read them again at click time.
 */
package net.quadatra.cmdbox.Menus.Playertools;

import net.quadatra.cmdbox.util.ConfigUtil;
import net.quadatra.cmdbox.util.Menu;
import net.quadatra.cmdbox.util.Msg;
import net.quadatra.cmdbox.util.PlayerMenuUtility;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ApplyEffect extends Menu {

	public ApplyEffect(PlayerMenuUtility playerMenuUtility) {
		super(playerMenuUtility);
	}

	@Override
	public String getMenuName() {
		// The title embeds the target's name, so the target must be set in playerMenuUtility
		// before the title is asked for.
		return Msg.format("&6Apply potion effects to &e" + playerMenuUtility.getPlayerToPunish().getName() + "&6.");
	}

	@Override
	public int getSlots() {
		// 36 slots are four rows of nine; the ten items use only the first of them.
		return 36;
	}

	@Override
	public void handleMenu(InventoryClickEvent e) {
		// Clicks are matched by ItemStack equality, which compares type, amount and meta; every
		// item is a bat spawn egg, so the display name and lore tell them apart, and a click on a
		// stack that equals none of them does nothing.
		if(e.getCurrentItem().equals(blindness)) {
			// Duration is configured in seconds and turned into ticks at 20 per second, e.g. 30
			// gives 600 ticks; the level is passed unchanged as the amplifier, where 0 is the
			// effect's first level.
			playerMenuUtility.getPlayerToPunish().addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, ConfigUtil.getInt("potion.duration") * 20, ConfigUtil.getInt("potion.level"))); 
			// The inventory is closed before the message is sent; every branch repeats these three
			// steps with only the effect type and the label changed.
			e.getWhoClicked().closeInventory();
			e.getWhoClicked().sendMessage(message("Blindness"));
		}else if(e.getCurrentItem().equals(nausea)) {
			playerMenuUtility.getPlayerToPunish().addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, ConfigUtil.getInt("potion.duration") * 20, ConfigUtil.getInt("potion.level"))); 
			e.getWhoClicked().closeInventory();
			e.getWhoClicked().sendMessage(message("Nausea"));
		}else if(e.getCurrentItem().equals(night_vision)) {
			playerMenuUtility.getPlayerToPunish().addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, ConfigUtil.getInt("potion.duration") * 20, ConfigUtil.getInt("potion.level"))); 
			e.getWhoClicked().closeInventory();
			e.getWhoClicked().sendMessage(message("Night Vision"));
		}else if(e.getCurrentItem().equals(invis)) {
			playerMenuUtility.getPlayerToPunish().addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, ConfigUtil.getInt("potion.duration") * 20, ConfigUtil.getInt("potion.level"))); 
			e.getWhoClicked().closeInventory();
			e.getWhoClicked().sendMessage(message("Invisibility"));
		}else if(e.getCurrentItem().equals(fire_res)) {
			playerMenuUtility.getPlayerToPunish().addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, ConfigUtil.getInt("potion.duration") * 20, ConfigUtil.getInt("potion.level"))); 
			e.getWhoClicked().closeInventory();
			e.getWhoClicked().sendMessage(message("Fire Resistance"));
		}else if(e.getCurrentItem().equals(glow)) {
			playerMenuUtility.getPlayerToPunish().addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, ConfigUtil.getInt("potion.duration") * 20, ConfigUtil.getInt("potion.level"))); 
			e.getWhoClicked().closeInventory();
			e.getWhoClicked().sendMessage(message("Glowing"));
		}else if(e.getCurrentItem().equals(levitate)) {
			playerMenuUtility.getPlayerToPunish().addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, ConfigUtil.getInt("potion.duration") * 20, ConfigUtil.getInt("potion.level"))); 
			e.getWhoClicked().closeInventory();
			e.getWhoClicked().sendMessage(message("Livitation"));
		}else if(e.getCurrentItem().equals(water)) {
			playerMenuUtility.getPlayerToPunish().addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, ConfigUtil.getInt("potion.duration") * 20, ConfigUtil.getInt("potion.level"))); 
			e.getWhoClicked().closeInventory();
			e.getWhoClicked().sendMessage(message("Water Breathing"));
		}else if(e.getCurrentItem().equals(poison)) {
			playerMenuUtility.getPlayerToPunish().addPotionEffect(new PotionEffect(PotionEffectType.POISON, ConfigUtil.getInt("potion.duration") * 20, ConfigUtil.getInt("potion.level"))); 
			e.getWhoClicked().closeInventory();
			e.getWhoClicked().sendMessage(message("Poison"));
		}else if(e.getCurrentItem().equals(absorbe)) {
			playerMenuUtility.getPlayerToPunish().addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, ConfigUtil.getInt("potion.duration") * 20, ConfigUtil.getInt("potion.level"))); 
			e.getWhoClicked().closeInventory();
			e.getWhoClicked().sendMessage(message("Absorbation"));
		}
	}

	@Override
	public void setMenuItems() {
		// addItem puts each item in the first free slot in call order, so blindness comes first
		// and absorbe tenth; the display names differ, so no two of them stack together.
		inventory.addItem(blindness);
		inventory.addItem(nausea);
		inventory.addItem(night_vision);
		inventory.addItem(invis);
		inventory.addItem(fire_res);
		inventory.addItem(glow);
		inventory.addItem(levitate);
		inventory.addItem(water);
		inventory.addItem(poison);
		inventory.addItem(absorbe);
	}
	
	/**
	 * Field initializers run after the Menu constructor returns, so these items exist once the
	 * object is built, as when Main calls open on a new instance; the lore shows duration and
	 * level as read at that moment.
	 */
	private ItemStack blindness = makeItem(Material.BAT_SPAWN_EGG, Msg.format("&8Blindness"), " ",Msg.format("&aDuration: &b" + ConfigUtil.getInt("potion.duration") +  "&a Second(s)"),Msg.format("&aLevel: &b" + ConfigUtil.getInt("potion.level")), " ");
	private ItemStack nausea = makeItem(Material.BAT_SPAWN_EGG, Msg.format("&8Nausea"), " ",Msg.format("&aDuration: &b" + ConfigUtil.getInt("potion.duration") +  "&a Second(s)"),Msg.format("&aLevel: &b" + ConfigUtil.getInt("potion.level")), " ");
	private ItemStack night_vision = makeItem(Material.BAT_SPAWN_EGG, Msg.format("&8Night Vision"), " ",Msg.format("&aDuration: &b" + ConfigUtil.getInt("potion.duration") +  "&a Second(s)"),Msg.format("&aLevel: &b" + ConfigUtil.getInt("potion.level")), " ");
	private ItemStack invis = makeItem(Material.BAT_SPAWN_EGG, Msg.format("&8Invisibility"), " ",Msg.format("&aDuration: &b" + ConfigUtil.getInt("potion.duration") +  "&a Second(s)"),Msg.format("&aLevel: &b" + ConfigUtil.getInt("potion.level")), " ");
	private ItemStack fire_res = makeItem(Material.BAT_SPAWN_EGG, Msg.format("&8Fire Resistance"), " ",Msg.format("&aDuration: &b" + ConfigUtil.getInt("potion.duration") +  "&a Second(s)"),Msg.format("&aLevel: &b" + ConfigUtil.getInt("potion.level")), " ");
	private ItemStack glow = makeItem(Material.BAT_SPAWN_EGG, Msg.format("&8Glowing"), " ",Msg.format("&aDuration: &b" + ConfigUtil.getInt("potion.duration") +  "&a Second(s)"),Msg.format("&aLevel: &b" + ConfigUtil.getInt("potion.level")), " ");
	private ItemStack levitate = makeItem(Material.BAT_SPAWN_EGG, Msg.format("&8Levitation"), " ",Msg.format("&aDuration: &b" + ConfigUtil.getInt("potion.duration") +  "&a Second(s)"),Msg.format("&aLevel: &b" + ConfigUtil.getInt("potion.level")), " ");
	private ItemStack water = makeItem(Material.BAT_SPAWN_EGG, Msg.format("&8Water Breathing"), " ",Msg.format("&aDuration: &b" + ConfigUtil.getInt("potion.duration") +  "&a Second(s)"),Msg.format("&aLevel: &b" + ConfigUtil.getInt("potion.level")), " ");
	private ItemStack poison = makeItem(Material.BAT_SPAWN_EGG, Msg.format("&8Poison"), " ",Msg.format("&aDuration: &b" + ConfigUtil.getInt("potion.duration") +  "&a Second(s)"),Msg.format("&aLevel: &b" + ConfigUtil.getInt("potion.level")), " ");
	private ItemStack absorbe = makeItem(Material.BAT_SPAWN_EGG, Msg.format("&8Absorbation"), " ",Msg.format("&aDuration: &b" + ConfigUtil.getInt("potion.duration") +  "&a Second(s)"),Msg.format("&aLevel: &b" + ConfigUtil.getInt("potion.level")), " ");
	
	/**
	 * Builds the confirmation from the label the caller passes, not from the item name; e.g.
	 * Poison with duration 30 and level 1 gives Applied Effect Poison for 30 of level 1 to the
	 * target's name, run through Msg.prefixed.
	 */
	public String message(String effect) {
		return Msg.prefixed("&6Applied Effect &e" + effect + "&6 for &e" + ConfigUtil.getInt("potion.duration") + "&6 of level &e" + ConfigUtil.getInt("potion.level") + "&6 to &e" + playerMenuUtility.getPlayerToPunish().getName() + "&6.");
	}
}
