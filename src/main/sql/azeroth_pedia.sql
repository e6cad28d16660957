-- The app's bundled database (build/resources.sh: sqlite3 db < this file, split into assets azeroth_pedia.db.101-114).
-- Schema of the tables and columns the code reads, with a few sample rows per list. Names are given in English
-- and copied into every locale column (EN CN TW DE ES FR RU KR PT) at the end.
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES('en_US');

CREATE TABLE item_list (id INTEGER PRIMARY KEY, item_id INTEGER NOT NULL,
  item_name_EN TEXT, item_name_CN TEXT, item_name_TW TEXT, item_name_DE TEXT, item_name_ES TEXT,
  item_name_FR TEXT, item_name_RU TEXT, item_name_KR TEXT, item_name_PT TEXT,
  item_icon TEXT NOT NULL, item_itemLevel INTEGER NOT NULL, item_overallQualityId INTEGER NOT NULL,
  item_subclassName INTEGER NOT NULL DEFAULT 0, item_inventoryType INTEGER NOT NULL DEFAULT 0,
  item_setDataName INTEGER NOT NULL DEFAULT 0, item_itemzone INTEGER NOT NULL DEFAULT 0,
  item_itemboss INTEGER NOT NULL DEFAULT 0, item_raid_level INTEGER NOT NULL DEFAULT -1,
  item_raid_type INTEGER NOT NULL DEFAULT 0);
CREATE TABLE item_zone (zone_id INTEGER PRIMARY KEY, zone_EN TEXT, zone_CN TEXT, zone_TW TEXT, zone_DE TEXT,
  zone_ES TEXT, zone_FR TEXT, zone_RU TEXT, zone_KR TEXT, zone_PT TEXT, zone_img TEXT NOT NULL,
  zone_difficulty TEXT NOT NULL, zone_plus INTEGER NOT NULL, zone_keyid INTEGER NOT NULL DEFAULT 0);
CREATE TABLE item_boss (boss_id INTEGER PRIMARY KEY, boss_EN TEXT, boss_CN TEXT, boss_TW TEXT, boss_DE TEXT,
  boss_ES TEXT, boss_FR TEXT, boss_RU TEXT, boss_KR TEXT, boss_PT TEXT, boss_zone INTEGER NOT NULL,
  boss_keyid INTEGER NOT NULL DEFAULT 0);
CREATE TABLE item_setdatalist (setdatalist_id INTEGER PRIMARY KEY, setdatalist_EN TEXT, setdatalist_CN TEXT,
  setdatalist_TW TEXT, setdatalist_DE TEXT, setdatalist_ES TEXT, setdatalist_FR TEXT, setdatalist_RU TEXT,
  setdatalist_KR TEXT, setdatalist_PT TEXT, setdatalist_main TEXT NOT NULL, setdatalist_Classes INTEGER NOT NULL,
  setdatalist_type INTEGER NOT NULL);
CREATE TABLE item_pvp (pvp_itemid INTEGER NOT NULL, pvp_type INTEGER NOT NULL, pvp_Season INTEGER NOT NULL DEFAULT 0);
CREATE TABLE item_WorldEvents (World_itemid INTEGER NOT NULL, World_type INTEGER NOT NULL);
CREATE TABLE item_Currency (Currency_itemid INTEGER NOT NULL, Currency_type INTEGER NOT NULL,
  Currency_Count INTEGER NOT NULL);
CREATE TABLE item_factions (Factions_itemid INTEGER NOT NULL, Factions_zoneid INTEGER NOT NULL,
  Factions_type INTEGER NOT NULL);
CREATE TABLE item_Mounts (Mounts_itemid INTEGER NOT NULL, Mounts_type INTEGER NOT NULL, Mounts_keyid INTEGER NOT NULL);
CREATE TABLE item_pets (Pets_itemid INTEGER NOT NULL, Pets_type INTEGER NOT NULL, Pets_keyid INTEGER NOT NULL);
CREATE TABLE item_toys (Toys_itemid INTEGER NOT NULL, Toys_type INTEGER NOT NULL);
CREATE TABLE item_Archaeology (Arc_itemid INTEGER NOT NULL, Arc_type INTEGER NOT NULL);
CREATE TABLE battlePet (Pets_keyid INTEGER PRIMARY KEY, Pets_itemid INTEGER NOT NULL, Pets_icon TEXT NOT NULL,
  Pets_name_EN TEXT, Pets_name_CN TEXT, Pets_name_TW TEXT, Pets_name_DE TEXT, Pets_name_ES TEXT, Pets_name_FR TEXT,
  Pets_name_RU TEXT, Pets_name_KR TEXT, Pets_name_PT TEXT, Pets_spellid TEXT NOT NULL,
  Pets_Source INTEGER NOT NULL, pets_type INTEGER NOT NULL);
CREATE TABLE spell_list (spell_id INTEGER PRIMARY KEY, spell_name_EN TEXT, spell_name_CN TEXT, spell_name_TW TEXT,
  spell_name_DE TEXT, spell_name_ES TEXT, spell_name_FR TEXT, spell_name_RU TEXT, spell_name_KR TEXT,
  spell_name_PT TEXT, spell_icon TEXT NOT NULL, spell_overallQualityId INTEGER NOT NULL,
  spell_SkillLevels_1 INTEGER NOT NULL, spell_SkillLevels_2 INTEGER NOT NULL, spell_SkillLevels_3 INTEGER NOT NULL,
  spell_SkillLevels_4 INTEGER NOT NULL, spell_type INTEGER NOT NULL, spell_game_version INTEGER NOT NULL);

-- Zones: zone_plus 1-5 expansions of DungeonsRaids_list, 11-16 of Factions_list. Naxxramas has a Normal and a
-- Heroic row (same name); 268 and 270 are zones Boss_loot knows (mythic, trash lists).
INSERT INTO item_zone (zone_id, zone_EN, zone_img, zone_difficulty, zone_plus, zone_keyid) VALUES
 (32, 'Naxxramas', 'achievement_dungeon_naxxramas', 'n', 3, 3456),
 (33, 'Naxxramas', 'achievement_dungeon_naxxramas', 'h', 3, 3456),
 (34, 'Ulduar', 'achievement_dungeon_ulduarraid', 'n', 3, 4273),
 (268, 'Highmaul', 'achievement_zone_highmaul', 'n', 5, 6996),
 (270, 'Blackrock Foundry', 'achievement_zone_blackrockfoundry', 'n', 5, 6967),
 (601, 'Council of Exarchs', 'inv_tabard_a_77draeneiwarlords', 'n', 16, 1731),
 (602, 'Frostwolf Orcs', 'inv_tabard_a_78wrynnvanguard', 'n', 16, 1445);

-- Bosses: 1 is the trash mobs row ('-'), 2 the shared loot row.
INSERT INTO item_boss (boss_id, boss_EN, boss_zone, boss_keyid) VALUES
 (1, '-', 0, 0), (2, 'Shared', 0, 0),
 (100, 'Patchwerk', 32, 16028), (101, 'Grobbulus', 32, 0), (102, 'Ignis the Furnace Master', 34, 33118),
 (1022, 'Kargath Bladefist', 268, 78714), (1023, 'The Butcher', 268, 0);

INSERT INTO item_setdatalist (setdatalist_id, setdatalist_EN, setdatalist_main, setdatalist_Classes, setdatalist_type) VALUES
 (800, 'Battlegear of Iron Wolf', 'T17,DPS', 1, 0),
 (801, 'Plate of Iron Resolve', 'T17,Tanking', 1, 0),
 (700, 'Primal Gladiator''s Battlegear', '0,DPS', 1, 1),
 (701, 'Grievous Gladiator''s Battlegear', '0,DPS', 1, 1);

INSERT INTO item_list (id, item_id, item_name_EN, item_icon, item_itemLevel, item_overallQualityId,
  item_subclassName, item_inventoryType, item_setDataName, item_itemzone, item_itemboss, item_raid_level, item_raid_type) VALUES
 -- Naxxramas: Patchwerk Normal / Heroic, trash mobs, shared loot
 (1, 39200, 'Plagued Hood', 'inv_helmet_29', 200, 4, 1, 1, 0, 32, 100, 0, 1),
 (2, 39201, 'Surgeon''s Hood', 'inv_helmet_30', 200, 4, 1, 1, 0, 32, 100, 0, 1),
 (3, 40300, 'Bracers of Unrelenting Attack', 'inv_bracer_15', 213, 4, 4, 9, 0, 33, 100, 1, 1),
 (4, 40301, 'Girdle of the Ascended Phantom', 'inv_belt_13', 213, 4, 1, 6, 0, 33, 100, 1, 1),
 (5, 39210, 'Ring of Decaying Beauty', 'inv_jewelry_ring_24', 200, 4, 0, 11, 0, 32, 1, 0, 1),
 (6, 39211, 'Gloves of the Dancing Bear', 'inv_gauntlets_62', 200, 4, 2, 10, 0, 32, 1, 0, 1),
 (7, 39220, 'Sash of Mortal Desire', 'inv_belt_14', 200, 4, 1, 6, 0, 32, 2, 0, 1),
 (8, 39221, 'Boots of the Follower', 'inv_boots_plate_06', 200, 4, 4, 8, 0, 32, 2, 0, 1),
 -- Highmaul: Kargath Bladefist (Boss_loot.SQLofNewBoss 1022) and trash (SQLofTrashMobs 268), Normal/Heroic/Mythic
 (9, 109824, 'Bladefist''s Breastplate', 'inv_chest_plate_ogremining_d_01', 670, 4, 4, 5, 0, 268, 1022, 0, 1),
 (10, 109826, 'Sabatons of the Arena', 'inv_boots_plate_ogremining_d_01', 670, 4, 4, 8, 0, 268, 1022, 0, 1),
 (11, 109824, 'Bladefist''s Breastplate', 'inv_chest_plate_ogremining_d_01', 685, 4, 4, 5, 0, 268, 1022, 1, 1),
 (12, 109826, 'Sabatons of the Arena', 'inv_boots_plate_ogremining_d_01', 685, 4, 4, 8, 0, 268, 1022, 1, 1),
 (13, 109824, 'Bladefist''s Breastplate', 'inv_chest_plate_ogremining_d_01', 700, 4, 4, 5, 0, 268, 1022, 2, 1),
 (14, 109826, 'Sabatons of the Arena', 'inv_boots_plate_ogremining_d_01', 700, 4, 4, 8, 0, 268, 1022, 2, 1),
 (15, 119332, 'Gorian Arcanist Drape', 'inv_cape_draenorraid_d_01', 670, 4, 1, 16, 0, 268, 1, 0, 1),
 (16, 119342, 'Ogron Slayer Ring', 'inv_misc_6oring_purplelv1', 670, 4, 0, 11, 0, 268, 1, 0, 1),
 (17, 119332, 'Gorian Arcanist Drape', 'inv_cape_draenorraid_d_01', 685, 4, 1, 16, 0, 268, 1, 1, 1),
 (18, 119342, 'Ogron Slayer Ring', 'inv_misc_6oring_purplelv1', 685, 4, 0, 11, 0, 268, 1, 1, 1),
 (19, 119332, 'Gorian Arcanist Drape', 'inv_cape_draenorraid_d_01', 700, 4, 1, 16, 0, 268, 1, 2, 1),
 (20, 119342, 'Ogron Slayer Ring', 'inv_misc_6oring_purplelv1', 700, 4, 0, 11, 0, 268, 1, 2, 1),
 -- Factions (Council of Exarchs, zone 601)
 (21, 119297, 'Seal of the Exarchs', 'inv_misc_6oring_purplelv2', 640, 3, 0, 11, 0, 601, 0, -1, 0),
 (22, 119296, 'Cloak of the Exarchs', 'inv_cape_draenor_d_01', 655, 4, 1, 16, 0, 601, 0, -1, 0),
 -- Currency rewards
 (23, 115990, 'Apexis Chestguard', 'inv_chest_plate_draenorcrafted_d_01', 655, 4, 4, 5, 0, 0, 0, -1, 0),
 (24, 115991, 'Apexis Shard Pouch', 'inv_misc_bag_10', 1, 1, 0, 0, 0, 0, 0, -1, 0),
 (25, 62380, 'Tabard of the Guardians of Hyjal', 'inv_misc_tabard_hyjal', 85, 3, 0, 19, 0, 0, 0, -1, 0),
 (26, 62381, 'Leaf of the World Tree', 'inv_misc_markoftheworldtree', 1, 1, 0, 0, 0, 0, 0, -1, 0),
 (27, 101500, 'Timeless Plate Helm', 'inv_helmet_plate_timeless', 535, 4, 4, 1, 0, 0, 0, -1, 0),
 (28, 101501, 'Timeless Cloth Robes', 'inv_chest_cloth_timeless', 535, 4, 1, 20, 0, 0, 0, -1, 0),
 (29, 103533, 'Bloody Coin Purse', 'timelesscoin_bloody', 1, 1, 0, 0, 0, 0, 0, -1, 0),
 (30, 103534, 'Crimson Coin Band', 'inv_jewelry_ring_77', 535, 4, 0, 11, 0, 0, 0, -1, 0),
 -- World events (Lunar Festival)
 (31, 21525, 'Festival Dress', 'inv_chest_cloth_44', 1, 1, 1, 20, 0, 0, 0, -1, 0),
 (32, 21746, 'Lucky Red Envelope', 'inv_misc_bag_15', 1, 1, 0, 0, 0, 0, 0, -1, 0),
 -- Mounts, pets, archaeology, toys, garrison blueprints
 (33, 2414, 'Pinto Bridle', 'ability_mount_ridinghorse', 20, 3, 5, 0, 0, 0, 0, -1, 0),
 (34, 5656, 'Brown Horse Bridle', 'ability_mount_ridinghorse', 20, 3, 5, 0, 0, 0, 0, -1, 0),
 (35, 8490, 'Cat Carrier (Siamese)', 'inv_box_petcarrier_01', 20, 1, 2, 0, 0, 0, 0, -1, 0),
 (36, 21301, 'Green Helper Box', 'inv_holiday_christmas_present_03', 20, 1, 2, 0, 0, 0, 0, -1, 0),
 (37, 64489, 'Staff of Sorcerer-Thane Thaurissan', 'inv_staff_99', 85, 4, 10, 17, 0, 0, 0, -1, 0),
 (38, 64373, 'Chalice of the Mountain Kings', 'inv_misc_archaeology_dwarfchalice', 1, 3, 0, 0, 0, 0, 0, -1, 0),
 (39, 34686, 'Brazier of Dancing Flames', 'inv_misc_fire_dancing', 1, 3, 0, 0, 0, 0, 0, -1, 0),
 (40, 1973, 'Orb of Deception', 'inv_misc_orb_02', 1, 3, 0, 0, 0, 0, 0, -1, 0),
 (41, 111812, 'Garrison Blueprint: Alchemy Lab, Level 2', 'inv_misc_note_01', 1, 3, 0, 0, 0, 0, 0, -1, 0),
 (42, 111813, 'Garrison Blueprint: Alchemy Lab, Level 3', 'inv_misc_note_01', 1, 4, 0, 0, 0, 0, 0, -1, 0),
 -- Legendary (quality 5), heirloom (quality 7), BoE world epics (set 357)
 (43, 19019, 'Thunderfury, Blessed Blade of the Windseeker', 'inv_sword_39', 80, 5, 7, 13, 0, 0, 0, -1, 0),
 (44, 17182, 'Sulfuras, Hand of Ragnaros', 'inv_hammer_unique_sulfuras', 80, 5, 5, 17, 0, 0, 0, -1, 0),
 (45, 42985, 'Tattered Dreadmist Hood', 'inv_helmet_53', 1, 7, 1, 1, 0, 0, 0, -1, 0),
 (46, 42986, 'Stained Silk Hood', 'inv_helmet_70', 1, 7, 1, 1, 0, 0, 0, -1, 0),
 (47, 118814, 'Drape of the Wandering Mind', 'inv_cape_draenor_d_02', 655, 4, 1, 16, 357, 0, 0, -1, 0),
 (48, 118815, 'Band of the Wandering Sage', 'inv_misc_6oring_purplelv3', 655, 4, 0, 11, 357, 0, 0, -1, 0),
 -- Warrior class sets (item sets grid entry 0)
 (49, 115584, 'Iron Wolf Greathelm', 'inv_helm_plate_raidwarrior_p_01', 670, 4, 4, 1, 800, 0, 0, -1, 0),
 (50, 115582, 'Iron Wolf Chestplate', 'inv_chest_plate_raidwarrior_p_01', 670, 4, 4, 5, 800, 0, 0, -1, 0),
 (51, 115590, 'Iron Resolve Helm', 'inv_helm_plate_raidwarrior_p_01', 670, 4, 4, 1, 801, 0, 0, -1, 0),
 -- Warrior PvP sets and PvP weapons
 (52, 111210, 'Primal Gladiator''s Plate Helm', 'inv_helm_plate_pvpwarrior_o_01', 620, 4, 4, 1, 700, 0, 0, -1, 0),
 (53, 111211, 'Primal Gladiator''s Plate Chestpiece', 'inv_chest_plate_pvpwarrior_o_01', 620, 4, 4, 5, 700, 0, 0, -1, 0),
 (54, 115700, 'Grievous Gladiator''s Plate Helm', 'inv_helm_plate_pvpwarrior_o_01', 550, 4, 4, 1, 701, 0, 0, -1, 0),
 (55, 111220, 'Primal Gladiator''s Decapitator', 'inv_axe_2h_pvpdraenors1_d_01', 620, 4, 1, 17, 0, 0, 0, -1, 0),
 (56, 111221, 'Primal Gladiator''s Quickblade', 'inv_sword_1h_pvpdraenors1_d_01', 620, 4, 7, 13, 0, 0, 0, -1, 0),
 (57, 115710, 'Grievous Gladiator''s Decapitator', 'inv_axe_2h_pvpdraenors1_d_01', 550, 4, 1, 17, 0, 0, 0, -1, 0);

INSERT INTO item_factions VALUES (119297, 601, 5), (119296, 601, 7);
INSERT INTO item_Currency VALUES (115990, 0, 5000), (115991, 0, 0), (62380, 2, 50), (62381, 2, 0),
 (101500, 3, 500), (101501, 3, 500), (103533, 4, 0), (103534, 4, 1000);
INSERT INTO item_WorldEvents VALUES (21525, 1), (21746, 1);
INSERT INTO item_Mounts VALUES (2414, 0, 308), (5656, 0, 284);
INSERT INTO item_pets VALUES (8490, 1, 7380), (21301, 1, 15698);
INSERT INTO item_Archaeology VALUES (64489, 0), (64373, 0);
INSERT INTO item_toys VALUES (34686, 0), (1973, 0);
INSERT INTO item_pvp VALUES (111210, 0, 16), (111211, 0, 16), (115700, 0, 15), (111220, 3, 0), (111221, 3, 0), (115710, 3, 0);

-- Battle pets (petsid 0, Humanoid): one with an item (item_pets 15698), one without.
INSERT INTO battlePet (Pets_keyid, Pets_itemid, Pets_icon, Pets_name_EN, Pets_spellid, Pets_Source, pets_type) VALUES
 (15698, 21301, 'inv_holiday_christmas_present_03', 'Father Winter''s Helper', '119,360,541', 6, 0),
 (16085, 0, 'inv_valentinescard02', 'Peddlefeet', '118,597,1002', 10, 0);

-- Recipes: Alchemy (1) Warlords tier and 1-100 tier, First Aid (10), Smelting (11).
INSERT INTO spell_list (spell_id, spell_name_EN, spell_icon, spell_overallQualityId, spell_SkillLevels_1,
  spell_SkillLevels_2, spell_SkillLevels_3, spell_SkillLevels_4, spell_type, spell_game_version) VALUES
 (156561, 'Draenic Agility Flask', 'trade_alchemy_dpotion_a22', 1, 1, 1, 1, 1, 1, 6),
 (156563, 'Draenic Intellect Flask', 'trade_alchemy_dpotion_a23', 1, 1, 1, 1, 1, 1, 6),
 (2330, 'Minor Healing Potion', 'inv_potion_49', 1, 5, 55, 75, 95, 1, 0),
 (2337, 'Lesser Healing Potion', 'inv_potion_50', 1, 55, 85, 105, 125, 1, 0),
 (3275, 'Linen Bandage', 'inv_misc_bandage_15', 1, 1, 30, 45, 60, 10, 0),
 (3276, 'Heavy Linen Bandage', 'inv_misc_bandage_18', 1, 20, 50, 75, 100, 10, 0),
 (2657, 'Smelt Copper', 'spell_fire_flameblades', 1, 1, 25, 47, 70, 11, 0),
 (3304, 'Smelt Tin', 'spell_fire_flameblades', 1, 65, 65, 70, 75, 11, 0);

-- The same names in every locale column.
UPDATE item_list SET item_name_CN=item_name_EN, item_name_TW=item_name_EN, item_name_DE=item_name_EN,
  item_name_ES=item_name_EN, item_name_FR=item_name_EN, item_name_RU=item_name_EN, item_name_KR=item_name_EN,
  item_name_PT=item_name_EN;
UPDATE item_zone SET zone_CN=zone_EN, zone_TW=zone_EN, zone_DE=zone_EN, zone_ES=zone_EN, zone_FR=zone_EN,
  zone_RU=zone_EN, zone_KR=zone_EN, zone_PT=zone_EN;
UPDATE item_boss SET boss_CN=boss_EN, boss_TW=boss_EN, boss_DE=boss_EN, boss_ES=boss_EN, boss_FR=boss_EN,
  boss_RU=boss_EN, boss_KR=boss_EN, boss_PT=boss_EN;
UPDATE item_setdatalist SET setdatalist_CN=setdatalist_EN, setdatalist_TW=setdatalist_EN, setdatalist_DE=setdatalist_EN,
  setdatalist_ES=setdatalist_EN, setdatalist_FR=setdatalist_EN, setdatalist_RU=setdatalist_EN,
  setdatalist_KR=setdatalist_EN, setdatalist_PT=setdatalist_EN;
UPDATE battlePet SET Pets_name_CN=Pets_name_EN, Pets_name_TW=Pets_name_EN, Pets_name_DE=Pets_name_EN,
  Pets_name_ES=Pets_name_EN, Pets_name_FR=Pets_name_EN, Pets_name_RU=Pets_name_EN, Pets_name_KR=Pets_name_EN,
  Pets_name_PT=Pets_name_EN;
UPDATE spell_list SET spell_name_CN=spell_name_EN, spell_name_TW=spell_name_EN, spell_name_DE=spell_name_EN,
  spell_name_ES=spell_name_EN, spell_name_FR=spell_name_EN, spell_name_RU=spell_name_EN, spell_name_KR=spell_name_EN,
  spell_name_PT=spell_name_EN;
