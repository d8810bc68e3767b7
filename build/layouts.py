#!/usr/bin/env python3
"""Writes every layout of src/main/res/layout in one plain form: each view apart, in reading order.

Run from the repository root: python3 build/layouts.py. It reads the layouts as they stand and writes
them again, so it may run any number of times. Each layout keeps its root's type, and each view its
id, type, text and own attributes (the binding classes in eu/syvirel/app/databinding look them up).
The form:
- the root holds one column, a vertical LinearLayout, inside a ScrollView where the layout fills a
  screen or a sheet; a list shows all its rows, a pager, map, camera or web page gets a fixed height;
- views sit in reading order: bars and titles first, then texts, contents and lists, then buttons;
- a view that a container of the layout stands for (a sheet, a card, `name_container` for `name_*`)
  goes into it;
- a plain View is a line where its name says so, else it takes no room; an image is at most 160dp high.
The few layouts where views lie over a map, a picture or each other on purpose are written out in HAND.
"""
import glob
import os
import re
import xml.etree.ElementTree as ET

NS = {'http://schemas.android.com/apk/res/android': 'android', 'http://schemas.android.com/apk/res-auto': 'app',
      'http://schemas.android.com/tools': 'tools'}
LAYOUT_ATTRS = re.compile(r'^(android:layout_|app:layout_|android:adjustViewBounds$|android:maxHeight$'
                          r'|android:fillViewport$|android:padding(Left|Right)$|android:minHeight$|android:gravity$|android:paddingHorizontal$)')
GROUPS = {'LinearLayout', 'LinearLayoutCompat', 'FrameLayout', 'ConstraintLayout', 'CoordinatorLayout', 'RelativeLayout',
          'MaterialCardView', 'CardView', 'ScrollView', 'NestedScrollView', 'TableLayout', 'TableRow', 'ChipGroup'}
HELPERS = {'Guideline', 'Barrier', 'Group'}
DIRECT = {'TextInputLayout', 'ChipGroup', 'RadioGroup', 'TableLayout', 'TableRow', 'HorizontalScrollView'}
LISTS = {'RecyclerView'}
TALL = {'ViewPager', 'ViewPager2', 'WebView', 'CameraView', 'PreviewView'}
IMAGES = {'ImageView', 'AppCompatImageView', 'ShapeableImageView', 'LoaderImageView', 'LottieAnimationView'}
# Containers that the code fills or empties itself: nothing of the layout goes into them.
CODE_FILLED = {'content', 'button_container', 'buttons', 'buttons_layout', 'frame_container', 'preview_container',
               'filters_container', 'description_bullets', 'top_row', 'bottom_row', 'cards_container', 'offers',
               'schroedinContextContainer', 'rows_container', 'fields', 'remote_buttons', 'items', 'loader', 'data',
               'app_poll_buttons', 'buttons_wrapper', 'remote_control', 'layout_remaining_drive', 'fragment_container'}
# Views that lie over the others (their sheet's shade), outside a sheet (as are the screens that come over it).
OVER = re.compile(r'(^|_)(overlay|blocking)$|_fragment_container$|^sheet_container$|^close_container|^close_button')
# Layouts whose containers hold given views, where names don't tell it: {layout: {container: [views]}}.
NEST = {
    'fragment_history': {'filters_container': ['filters'], 'filters': ['filters_all', 'filters_dates', 'filters_with_fines']},
    'list_item_offer_folded': {'card': ['container'], 'container': ['title', 'subtitle', 'discount_badge', 'progress']},
    'list_item_offer_expanded': {'card': ['container'], 'container': ['price', 'description', 'summary', 'discount_badge',
                                                                     'bullets', 'more_button', 'rent_button']},
    'list_item_calculator_selector': {'card': ['value', 'unit', 'discount_badge']},
    'view_item_filter_option': {'card': ['content'], 'content': ['emoji', 'title', 'loader']},
    'view_item_filter_model': {'card': ['image', 'title']},
    # The registration chat's system rows: the message (its text, its tap mark) on its card, which the adapter tints.
    'view_item_chat_message_system_text': {'card_view': ['message_text', 'tap_action']},
    'view_item_chat_message_system_text_photo_error': {'card_view': ['message_text']},
    'view_item_chat_message_system_document': {'card_view': ['icon', 'title', 'tap_action']},
    'fragment_dialog_period_selection': {'items': ['all_time', 'week', 'month', 'year', 'specify_period']},
    'fragment_main_menu': {'rating_container': ['rating_title', 'rating']},
    # The profile shows its content once loaded: the rating (its scale and words on the server's colours, the
    # distance in a card) or, without one, how far its calculation is; then the date, benefits and actions.
    'fragment_profile': {'content': ['container_rating', 'container_progress', 'update_date', 'loyalty_benefits_title',
                                     'loyalty_benefits_subtitle', 'loyalty_benefits_blocks', 'actions'],
                         'container_rating': ['rating_container', 'rating_info', 'rating_card', 'update_rating_info'],
                         'rating_container': ['rating', 'star'], 'rating_card': ['rating_driven_progress_text'],
                         'container_progress': ['rating_info_progress', 'rating_progress'],
                         'loyalty_benefits_blocks': ['loyalty_benefits_left_card', 'loyalty_benefits_right_card']},
    'fragment_navigation': {'bonus_badge': ['bonus_badge_text']},
    'fragment_address_search': {'search_layout': ['search']},
    'fragment_fix_package': {'address_layout': ['address']},
    'fragment_car_about': {'info': ['titles_row', 'values_row']},
    'fragment_history_fine': {'amounts_table': ['top_row', 'bottom_row'], 'top_row': ['fine_amount', 'fine_comission', 'fine_total']},
    # The radar's choices: each row takes the tap on its label and value.
    'view_radar_options': {'criteria_clickable': ['criteria_label', 'criteria'], 'duration_clickable': ['duration_label', 'duration'],
                           'start_time_clickable': ['start_time_label', 'start_time'],
                           'details_clickable': ['details_title', 'details_summary', 'details_chevron']},
    'view_taximeter': {'layout_remaining_drive': ['remaining_title', 'remaining_time', 'remaining_days', 'remaining_days_unit',
                                                  'remaining_hours', 'remaining_hours_unit', 'remaining_distance',
                                                  'remaining_distance_unit'],
                       'more_button': ['action_button']},
}
# Per layout, the views that come first, in this order (the others follow in the general order).
ORDER = {
    'fragment_car': ['model', 'collapsed_options', 'collapsed_views', 'car_image', 'location_correction_card', 'expanded_views'],
    'view_car_collapsed': ['blocking_text', 'offers'],
    'fragment_enter_user_card': ['toolbar', 'number_input_layout', 'date_input_layout', 'cvv_input_layout'],
    'fragment_rent_reserve': ['sheet_indicator', 'model', 'chips', 'image', 'address_block', 'remote_buttons', 'prepare',
                              'finish', 'help_label', 'support', 'menu'],
    'view_confirm_rent_dialog': ['title', 'body', 'right_button', 'left_button'],
    'fragment_rent_driving': ['sheet_indicator', 'model', 'chips', 'price', 'price_description', 'driver_info', 'collapsed',
                              'expanded', 'new_defect', 'support', 'menu'],
    'fragment_rent_parking': ['sheet_indicator', 'model', 'chips', 'price', 'price_description', 'address_block',
                              'remote_control', 'driver_info', 'collapsed', 'expanded', 'new_defect', 'support', 'menu'],
    'list_item_history_ride': ['date', 'car_model', 'amount'],
    'fragment_history_details_tab_overview': ['model', 'plate', 'map', 'start_point_image', 'start_date', 'start_address',
                                              'finish_point_image', 'finish_date', 'finish_address'],
    'fragment_calculator': ['indicator', 'close', 'title', 'distance_selector_title', 'distance_selector_description',
                            'distance_selector_list', 'time_selector_title', 'time_selector_description', 'time_selector_list',
                            'first_line_icon', 'first_line', 'second_line_icon', 'second_line', 'offer_title', 'offer_summary',
                            'info_button', 'offer_info_block', 'rent_button'],
    'fragment_notifications': ['toolbar', 'load_error', 'loader', 'email_label', 'email', 'change_email_button', 'email_description',
                               'email_divider', 'email_verification_background', 'email_verification_label',
                               'email_verification_description', 'email_verification_button', 'notifications_title',
                               'notifications'],
    'fragment_main_menu': ['sheet_indicator', 'close_button', 'header_container', 'rating_container', 'menu_recycler_view'],
    # The radar's areas (the slider, its minutes under it), then its choices; the places' zone, then the legend.
    'view_radar_options': ['sheet_indicator', 'close_button', 'title', 'auto_reserve_switch', 'contours_title', 'slider', 'ticks',
                           'criteria_clickable', 'duration_clickable', 'start_time_clickable', 'details_clickable'],
    'fragment_places': ['close_button', 'sheet', 'sheet_indicator', 'title', 'geozone_name', 'geozone_progress', 'geozone_selector',
                        'special_zone_title', 'special_zone_button', 'how_to_park', 'label'],
    'fragment_profile': ['toolbar', 'title', 'progress_bar', 'load_error', 'rating_container', 'rating_info', 'rating_card',
                         'update_rating_info', 'container_rating', 'container_progress', 'update_date'],
}
# Per layout, views that show only where the code shows them: gone in the layout.
GONE = {
    'view_car_collapsed': ['blocked_offer', 'casco_button', 'cashback_button', 'cashback_divider', 'loader', 'single_offer'],
    'view_car_expanded': ['address_button', 'address_label', 'casco_button', 'cashback_button', 'cashback_divider', 'loader',
                          'offer_label', 'options', 'options_label', 'single_offer_bullets', 'single_offer_description',
                          'single_offer_discount_badge', 'single_offer_more_button', 'single_offer_rent_button',
                          'single_offer_summary', 'single_offer_card'],
    'fragment_rent_reserve': ['about', 'about_divider', 'car_about_chip', 'refill_guide', 'refill_guide_divider', 'taximeter'],
    # The prepare panel: no code shows the fuel card's and the insurance's 'disabled' checks.
    'fragment_rent_prepare': ['fuel_card_disabled_check', 'insurance_disabled_check'],
    'view_confirm_rent_dialog': ['body'],
    'fragment_enter_user_card': ['shimmer_text'],
    'fragment_rent_driving': ['about', 'about_divider', 'expanded', 'image', 'insurance', 'insurance_divider', 'taximeter'],
    'fragment_rent_parking': ['about', 'about_divider', 'expanded', 'image', 'insurance', 'insurance_divider', 'taximeter'],
    'view_load_error': ['error_text', 'error_title', 'error_warning'],
    'fragment_history': ['description', 'load_error'],
    # The ride details: the code shows the load-error block in place of the tabs and pager; it never shows the loader.
    'fragment_history_details': ['load_error', 'loader'],
    'fragment_notifications': ['load_error'],
    'fragment_payments': ['load_error'],
    'fragment_internal_account': ['load_error'],
    'fragment_mts_premium': ['load_error'],
    'fragment_profile': ['load_error'],
    # The viewer shows Accept or Share, as the document is; no code shows the share fab. The documents' privacy policy
    # has no link among the geozone group's documents. The debts' fine rows: no code writes them.
    'fragment_pdf_viewer': ['accept_button', 'share_button', 'share_fab'],
    'fragment_documents': ['privacy_policy_button'],
    'fragment_debts': ['car_label', 'car', 'commission_amount', 'commission_amount_label', 'date_label', 'date', 'decree_label',
                       'decree', 'fine_amount', 'fine_amount_label', 'more_label', 'reason_label', 'reason', 'slip_label', 'slip'],
    'list_item_history_ride': ['map'],
    'fragment_main_menu': ['rating'],
    'view_delete_confirmation_dialog': ['subtitle'],
    # The SMS screen shows its error on a wrong code; the phone screen's error no code shows.
    'fragment_sms_code': ['error'], 'fragment_phone_number': ['error'],
}
# Per layout, lists that take the height left on the screen and scroll themselves (others show all their rows).
FILLING = {
    'fragment_car': ['sheet'],
    'fragment_history': ['recycler_view'],
    'fragment_payments': ['list'],
    'fragment_registration_chat': ['messages_list'],
    'fragment_choose_country': ['country_codes'],
    'fragment_pdf_viewer': ['pages_list'],
}
# Per layout, screens that come over the whole layout (after its column, as high as the layout).
OVERLAYS = {'fragment_fix_package': ['address_search_container']}
# Per layout, views side by side: {layout: {row: [views]}}; a row that isn't a view of the layout is a new one.
ROWS = {
    'fragment_car': {'collapsed_options': ['license_plate_chip', 'fuel_chip', 'car_about_chip']},
    'fragment_rent_reserve': {'chips': ['license_plate', 'fuel_chip'], 'remote_buttons': ['blink', 'warm', 'cool']},
    'view_radar_options': {'ticks': ['tick_1_label', 'tick_2_label', 'tick_3_label', 'tick_4_label']},
    'fragment_rent_driving': {'chips': ['license_plate', 'fuel_chip'], 'collapsed': ['finish_collapsed', 'park_collapsed']},
    'fragment_rent_parking': {'chips': ['license_plate', 'fuel_chip'], 'collapsed': ['finish_collapsed', 'drive_collapsed'],
                              'remote_control': ['blink', 'warm', 'cool']},
    'list_item_payment_method': {'row': ['logo', 'title', 'check']},
}
# Per layout, plain Views that take the taps of given views, lying over them: {layout: {zone: [views]}}.
ZONES = {'fragment_rent_prepare': {'survey_clickable_zone': ['survey_label', 'survey_button', 'survey_counter']}}
# Attributes of a layout's root or views: {layout: {view or '': {attribute: value}}}.
ATTRS = {
    # The number's field shows the card's brand at its end: a field as wide as the screen would lay itself out
    # without end (Material 1.2.1), so it is as wide as its digits, at least 280dp.
    'fragment_enter_user_card': {'date_input_layout': {'android:hint': 'MM/YY'}, 'cvv_input_layout': {'android:hint': 'CVV'},
                                 'number_input_layout': {'android:layout_width': 'wrap_content', 'android:minWidth': '280dp',
                                                         'android:hint': 'Card number'}},
    'view_car_collapsed': {'blocking_text': {'android:text': ''}},
    # A model chip of the filters is as wide as its name (a horizontal list gives its rows no width to fill).
    'view_item_filter_model': {'card': {'android:layout_width': 'wrap_content'}, 'title': {'android:layout_width': 'wrap_content'}},
    # The ride details' tabs each as wide as its title, which the tab row scrolls.
    'fragment_history_details': {'tab_layout': {'app:tabMode': 'scrollable'}},
    # The taximeter: the units that the code leaves as they are (it writes the days' unit itself); the "more" frame,
    # which takes the tap, shows its button; the info list is a column.
    'view_taximeter': {'remaining_distance_unit': {'android:text': 'km'}, 'remaining_hours_unit': {'android:text': 'h'},
                       'action_button': {'android:text': 'More', 'android:clickable': 'false', 'android:focusable': 'false'},
                       'info_list': {'app:layoutManager': 'androidx.recyclerview.widget.LinearLayoutManager'}},
    # The article's back button (its clicks go back).
    'fragment_car_article': {'toolbar': {'app:navigationIcon': '@drawable/ic_arrow_back', 'app:navigationContentDescription': 'Back'}},
    'fragment_address_search': {'search_layout': {'android:hint': 'Address'}},
    'view_list_item_main_menu_local_notifications': {'': {'android:text': 'Notifications'}},
    'fragment_main_menu': {'': {'android:background': '?android:attr/colorBackground', 'android:clickable': 'true'}},
    'fragment_address_search': {'': {'android:background': '?android:attr/colorBackground', 'android:clickable': 'true'}},
    # The hold button: white words on the primary colour, a lighter one while held.
    'fragment_rent_reserve': {'prepare': {'app:primaryColor': '#FF1E88E5', 'app:secondaryColor': '#FF90CAF9'},
                              **{b: {'app:animationColor': '#FF1E88E5'} for b in ('blink', 'warm', 'cool')}},
    # The parking panel writes no price (its taximeter shows it): no word in its place.
    'fragment_rent_parking': {**{b: {'app:animationColor': '#FF1E88E5'} for b in ('blink', 'warm', 'cool')},
                              'price': {'android:text': ''}, 'price_description': {'android:text': ''}},
    # The menu's rating card opens the profile; the profile's rating scale draws on the rating's colours.
    'fragment_profile': {'title': {'android:text': 'Profile'}, 'rating': {'android:layout_height': '160dp'}},
    # A card's row: its logo, its title, and the default card's check (a placeholder shape) at its end.
    'list_item_payment_method': {'': {'android:paddingTop': '8dp', 'android:paddingBottom': '8dp'},
                                 'logo': {'android:layout_width': 'wrap_content', 'android:layout_weight': '0'},
                                 'title': {'android:layout_marginStart': '8dp', 'android:layout_gravity': 'center_vertical'},
                                 'check': {'android:layout_width': 'wrap_content', 'android:layout_weight': '0',
                                           'android:src': '@drawable/ic_check'}},
    # The document cameras' button takes the picture.
    **{sns: {'sns_primary_button': {'android:text': 'Take a photo'}} for sns in ('sns_activity_photo_document_picker',
                                                                                'sns_activity_selfie_with_document_picker')},
}
ATTRS['fragment_main_menu']['rating_title'] = {'android:text': 'Rating'}
# The PDF viewer's pages in a column, as high as its pages, at most the height left (its column is as high as its views);
# each page as high as the list's width gives it. The load error's retry.
ATTRS['fragment_pdf_viewer'] = {'pages_list': {'app:layoutManager': 'androidx.recyclerview.widget.LinearLayoutManager',
                                               'android:layout_height': 'wrap_content'}}
ATTRS['view_item_pdf_page'] = {'': {'android:adjustViewBounds': 'false'}}
ATTRS['view_load_error'] = {'error_retry': {'android:text': 'Retry'}}
# The camera's capture button: a round placeholder under the instructions, named for what it does.
ORDER['fragment_camera'] = ['close_button', 'view_finder', 'instructions', 'capture_button']
ATTRS['fragment_camera'] = {'capture_button': {'android:src': '@drawable/ic_capture', 'android:contentDescription': 'Take a photo',
                                              'android:layout_width': '64dp', 'android:layout_height': '64dp', 'android:layout_gravity': 'center_horizontal'}}
# Toolbars whose navigation click the code sets: the back button, and the screen's title where the code sets none.
for screen, title in (('fragment_choose_country', ''), ('fragment_sms_code', ''), ('fragment_edit_email', ''), ('fragment_history', ''),
                      ('fragment_history_details', ''), ('fragment_history_fine', ''), ('fragment_history_toll_details', ''),
                      ('fragment_history_filters', ''), ('fragment_enter_user_card', ''),
                      ('fragment_internal_account', '@string/side_menu_internal_account'), ('fragment_pin', '@string/pin_enroll_title'),
                      ('fragment_free_rides', '@string/fragment_menu_more_label_free_rides'), ('fragment_profile', '@string/profile_title'),
                      ('fragment_feedback', '@string/fragment_menu_more_label_report_bug'), ('fragment_hde_faq', '@string/fragment_menu_more_label_faq'),
                      ('fragment_hde_chat', '@string/fragment_menu_more_label_support_service'),
                      ('fragment_bonus_pack_list', '@string/bonus_pack_title'), ('fragment_promo_code', '@string/fragment_menu_more_label_promo_codes'),
                      ('fragment_notifications', '@string/notifications_title'), ('fragment_payments', '@string/fragment_menu_more_label_payment'),
                      ('fragment_account_management', '@string/fragment_menu_more_account_management'),
                      ('activity_offers_feedback', '@string/offer_feedback_title'), ('fragment_offer_feedback', '@string/offer_feedback_title'),
                      ('fragment_documents', '@string/fragment_menu_more_label_documents'), ('fragment_car_about', '@string/car_about_title')):
    ATTRS.setdefault(screen, {}).setdefault('toolbar', {}).update(ATTRS['fragment_car_article']['toolbar'], **(title and {'app:title': title} or {}))
# Words for the rent panels' buttons, which have none but their ids.
for rent in ('fragment_rent_driving', 'fragment_rent_parking'):
    for b, word in (('finish', 'Finish'), ('park', 'Park'), ('drive', 'Drive')):
        for state in ('collapsed', 'expanded'):
            ATTRS.setdefault(rent, {})[b + '_' + state] = {'android:text': word}
# Labels in plain words where the layout showed its views' names.
for screen, view, attrs in (('fragment_phone_number', 'agreement_switch', {'android:text': 'I agree'}),
                            ('view_phone_number', 'pick_button', {'android:text': 'Choose country'}),
                            ('fragment_edit_email', 'ad_label', {'android:text': 'News and offers by email'}),
                            ('fragment_edit_email', 'ad_switch', {'android:text': 'Subscribe'}),
                            ('fragment_edit_email', 'email_field', {'android:hint': 'Email'}),
                            ('fragment_refill_card', 'about_refill_link', {'android:text': 'How to refuel'}),
                            ('fragment_rent_prepare', 'ignition_hint', {'android:text': 'How to start the engine'}),
                            ('fragment_rent_prepare', 'survey_button', {'android:text': 'Take the survey'}),
                            ('fragment_rent_reserve', 'help_label', {'android:text': 'Need help?'}),
                            ('fragment_dialog_verification_take_selfie', 'description', {'android:text': 'A selfie shows that it is you'})):
    ATTRS.setdefault(screen, {}).setdefault(view, {}).update(attrs)
# The refill on its way to the station (RefillProcessingFragment): the station (its brand, address, distance and fuel),
# its steps (start refuelling there, or cancel the refill), the car and its driver, the defect's photo, support, the menu.
# Hidden: the sheet's expanded copy of the steps, the taximeter until the rent has one, and what no code fills or handles.
ORDER['fragment_refill_processing'] = ['indicator', 'title', 'address_block', 'fuel_chip', 'collapsed', 'expanded', 'continue_collapsed',
                                       'cancel_collapsed', 'continue_expanded', 'cancel_expanded', 'defect_divider',
                                       'model', 'license_plate', 'driver_info', 'taximeter', 'defect', 'support_divider', 'support', 'menu']
GONE['fragment_refill_processing'] = ['about', 'about_divider', 'expanded', 'image', 'insurance', 'insurance_divider', 'taximeter',
                                      'payment_method_icon', 'payment_method_title', 'payment_method_subtitle']
ATTRS['fragment_refill_processing'] = {'defect': {'android:text': 'Photograph a defect'},
                                       **{'continue_' + s: {'android:text': 'Start refuelling'} for s in ('collapsed', 'expanded')},
                                       **{'cancel_' + s: {'android:text': '@string/refill_cancel_button'} for s in ('collapsed', 'expanded')}}
# The receipt (RentFinishedFragment): its total and rows, then the ride's poll; the app's poll (its three answers), which
# the code shows alone, for a rent that asks no ride poll.
NEST['fragment_rent_finished'] = {'app_poll_buttons': ['positive', 'neutral', 'negative']}
ORDER['fragment_rent_finished'] = ['banner', 'price', 'receipt_items', 'survey_title', 'ride_poll_buttons', 'app_poll_buttons',
                                   'positive', 'neutral', 'negative']
GONE['fragment_rent_finished'] = ['app_poll_buttons']
ATTRS['fragment_rent_finished'] = {b: {'android:text': '@string/app_poll_' + b} for b in ('positive', 'neutral', 'negative')}
# The history filters: the period's label, then its dates, each in its labelled field, start then end.
NEST['fragment_history_filters'] = {'start_rent_date_input': ['start_rent_date_edit_text'], 'end_rent_date_input': ['end_rent_date_edit_text']}
ORDER['fragment_history_filters'] = ['toolbar', 'canceled_rents_switch', 'fined_rents_switch', 'period', 'start_rent_date_input',
                                     'end_rent_date_input', 'apply_button']
ATTRS.setdefault('fragment_history_filters', {}).update({'period': {'android:text': 'Period'},
                                                        'start_rent_date_input': {'android:hint': 'Start date'},
                                                        'end_rent_date_input': {'android:hint': 'End date'}})
# A fine's document link: a placeholder shape to tap; the fine's amounts and their words apart in their columns.
ATTRS.setdefault('fragment_history_fine', {}).update({'attach': {'android:src': '@drawable/ic_docs', 'android:contentDescription': 'Document',
                                                                 'android:layout_width': '48dp', 'android:layout_height': '48dp'}})
ATTRS['table_item_fine_top_value'] = ATTRS['table_item_fine_bottom_value'] = {'': {'android:paddingEnd': '16dp'}}
# The documents named as their links' keys name them; the account section's description (the code never writes it).
ATTRS.setdefault('fragment_documents', {}).update({'ahs_agreement': {'android:text': 'AHS agreement'},
                                                  'consent_to_processing_personal_data_for_making_notifications': {'android:text': 'Consent to marketing notifications'}})
ATTRS.setdefault('fragment_account_management', {}).update({'section_description': {'android:text': 'Send a request to delete your account data.'}})
# Reading order: bars and handles, titles, texts, the rest, lists, then actions; a name's parts keep together.
TOP = ('toolbar', 'header', 'header_container', 'sheet_indicator', 'indicator', 'bottom_sheet_indicator', 'close',
       'close_button', 'handle')
FIRST = ('emoji', 'emoji_icon', 'banner', 'logo', 'image', 'icon', 'title', 'header_title', 'subtitle', 'header_subtitle',
         'label', 'name', 'description', 'text', 'body', 'message', 'info', 'content')
ACTIONS = re.compile(r'(^|_)(button|next|nextButton|submit|apply|confirm|ok|done|save|send|finish|retry|choose|find|pay|'
                     r'positive|neutral|negative|cancel|back|skip|later|dismiss|support|delete|use|exit_and_delete)(_button)?$')
LATE_ACTIONS = re.compile(r'(^|_)(cancel|back|later|skip|dismiss|negative|support)')
PARTS = ['_icon', '_image', '_title', '_label', '', '_subtitle', '_count', '_amount', '_description', '_description_skeleton',
         '_text', '_info', '_value', '_unit', '_status', '_summary', '_chevron', '_divider']
# Layouts where views lie over another on purpose, written out whole.
HEAD = ('<?xml version="1.0" encoding="utf-8"?>\n'
        '<%s xmlns:android="http://schemas.android.com/apk/res/android" xmlns:app="http://schemas.android.com/apk/res-auto"')
FILL = ('android:layout_width="0dp" android:layout_height="0dp" app:layout_constraintTop_toTopOf="parent" '
        'app:layout_constraintBottom_toBottomOf="parent" app:layout_constraintStart_toStartOf="parent" '
        'app:layout_constraintEnd_toEndOf="parent"')
ACROSS = 'app:layout_constraintStart_toStartOf="parent" app:layout_constraintEnd_toEndOf="parent"'
# An item that is one button: the button lies under its icon and its word, so that all of it takes the tap.
ITEM = (
    '\n    <com.google.android.material.button.MaterialButton android:id="@+id/%s" '
    'style="@style/Widget.MaterialComponents.Button.OutlinedButton" ' + FILL + '/>'
    '\n    <%s android:id="@+id/%s" android:layout_width="24dp" android:layout_height="24dp" android:layout_marginTop="10dp" '
    'app:layout_constraintTop_toTopOf="parent" ' + ACROSS + '/>'
    '\n    <com.google.android.material.textview.MaterialTextView android:id="@+id/%s" android:layout_width="0dp" '
    'android:layout_height="wrap_content" android:gravity="center" android:paddingLeft="2dp" android:paddingRight="2dp" '
    'android:paddingBottom="10dp" android:textSize="11sp" android:maxLines="2" android:ellipsize="end" android:text="%s" '
    'app:layout_constraintTop_toBottomOf="@id/%s" ' + ACROSS + '/>\n')
BUTTON = ('android:layout_width="0dp" android:layout_height="wrap_content" android:layout_weight="%s" android:minWidth="0dp" '
          'android:paddingLeft="4dp" android:paddingRight="4dp" android:text="%s"')
HAND = {
    # The map fills the screen but for the panel under it (the car card, a rent, ...: at most all but 120dp) and
    # the bottom bar at the bottom; the menu and the camera come over it all. The panel's frame keeps the panel,
    # which the main screen moves down by the map's top indent (and pads the frame's bottom by as much), off the bottom bar.
    'fragment_main': HEAD % 'FrameLayout' + ''' android:layout_width="match_parent" android:layout_height="match_parent">
    <androidx.constraintlayout.widget.ConstraintLayout android:layout_width="match_parent" android:layout_height="match_parent">
        <TextView android:id="@+id/main_notification" android:layout_width="0dp" android:layout_height="wrap_content" android:visibility="gone" android:text="" app:layout_constraintTop_toTopOf="parent" ACROSS/>
        <androidx.fragment.app.FragmentContainerView android:id="@+id/map_container" android:name="eu.syvirel.app.ui.main.map.MapFragment" android:layout_width="0dp" android:layout_height="0dp" app:layout_constraintTop_toBottomOf="@id/main_notification" app:layout_constraintBottom_toTopOf="@+id/fragment_panel" ACROSS/>
        <FrameLayout android:id="@+id/fragment_panel" android:layout_width="0dp" android:layout_height="wrap_content" android:layout_marginTop="120dp" android:clipToPadding="false" app:layout_constrainedHeight="true" app:layout_constraintVertical_bias="1" app:layout_constraintTop_toBottomOf="@id/main_notification" app:layout_constraintBottom_toTopOf="@+id/navigation_container" ACROSS>
            <androidx.fragment.app.FragmentContainerView android:id="@+id/fragment_container" android:layout_width="match_parent" android:layout_height="wrap_content"/>
        </FrameLayout>
        <androidx.fragment.app.FragmentContainerView android:id="@+id/navigation_container" android:name="eu.syvirel.app.ui.main.navigation.NavigationFragment" android:layout_width="0dp" android:layout_height="wrap_content" app:layout_constraintBottom_toBottomOf="parent" ACROSS/>
    </androidx.constraintlayout.widget.ConstraintLayout>
    <androidx.fragment.app.FragmentContainerView android:id="@+id/camera_container" android:layout_width="match_parent" android:layout_height="match_parent"/>
    <androidx.fragment.app.FragmentContainerView android:id="@+id/menu_container" android:layout_width="match_parent" android:layout_height="match_parent"/>
</FrameLayout>
'''.replace('ACROSS', ACROSS),
    # The map, its buttons in a row over its top.
    'fragment_map': HEAD % 'FrameLayout' + ''' android:layout_width="match_parent" android:layout_height="match_parent">
    <FrameLayout android:id="@+id/viewport" android:layout_width="match_parent" android:layout_height="match_parent"/>
    <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="horizontal">
        <com.google.android.material.button.MaterialButton android:id="@+id/layers_button" %s/>
        <com.google.android.material.button.MaterialButton android:id="@+id/user_location_button" %s/>
        <LinearLayout android:id="@+id/zoom_buttons" android:layout_width="0dp" android:layout_height="wrap_content" android:layout_weight="2" android:orientation="horizontal">
            <com.google.android.material.button.MaterialButton android:id="@+id/zoom_in_button" %s/>
            <com.google.android.material.button.MaterialButton android:id="@+id/zoom_out_button" %s/>
        </LinearLayout>
    </LinearLayout>
</FrameLayout>
''' % (BUTTON % (3, 'Layers'), BUTTON % (3, 'My location'), BUTTON % (1, '+'), BUTTON % (1, '-')),
    # The bottom bar: the map's menu items, then the menu button; the ad and the bonus badge above it.
    'fragment_navigation': HEAD % 'androidx.coordinatorlayout.widget.CoordinatorLayout' + ''' android:layout_width="match_parent" android:layout_height="wrap_content">
    <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">
        <FrameLayout android:id="@+id/ad_container" android:layout_width="match_parent" android:layout_height="wrap_content"/>
        <androidx.core.widget.NestedScrollView android:id="@+id/ad_sheet" android:layout_width="match_parent" android:layout_height="wrap_content"/>
        <com.google.android.material.card.MaterialCardView android:id="@+id/bonus_badge" android:layout_width="wrap_content" android:layout_height="wrap_content" android:visibility="gone">
            <TextView android:id="@+id/bonus_badge_text" android:layout_width="wrap_content" android:layout_height="wrap_content" android:padding="4dp" android:text=""/>
        </com.google.android.material.card.MaterialCardView>
        <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="horizontal" android:background="?android:attr/colorBackground">
            <eu.syvirel.app.ui.main.map.MapMenuView android:id="@+id/bottom_navigation" android:layout_width="0dp" android:layout_height="wrap_content" android:layout_weight="1"/>
            <com.google.android.material.button.MaterialButton android:id="@+id/menu_button" android:layout_width="wrap_content" android:layout_height="wrap_content" android:layout_gravity="center_vertical" android:text="Menu"/>
        </LinearLayout>
        <View android:id="@+id/guide_blocking" android:layout_width="match_parent" android:layout_height="0dp"/>
        <View android:id="@+id/guide_overlay" android:layout_width="match_parent" android:layout_height="0dp"/>
    </LinearLayout>
</androidx.coordinatorlayout.widget.CoordinatorLayout>
''',
    'view_map_menu_button': HEAD % 'androidx.constraintlayout.widget.ConstraintLayout'
    + ' android:layout_width="0dp" android:layout_height="wrap_content" android:layout_weight="1">'
    + ITEM % ('button', 'androidx.appcompat.widget.AppCompatImageView', 'icon', 'title', '', 'icon')
    + '</androidx.constraintlayout.widget.ConstraintLayout>\n',
    # Merged into the action button (a ConstraintLayout).
    'view_animated_action_button': '<?xml version="1.0" encoding="utf-8"?>\n<merge xmlns:android="http://schemas.android.com/apk/res/android" '
    'xmlns:app="http://schemas.android.com/apk/res-auto">'
    + ITEM % ('action_button', 'com.airbnb.lottie.LottieAnimationView', 'animation', 'action_text', '', 'animation') + '</merge>\n',
    # Merged into the hold button (a card): the fill sweeps under the word.
    'view_hold_for_action_button': '''<?xml version="1.0" encoding="utf-8"?>
<merge xmlns:android="http://schemas.android.com/apk/res/android">
    <View android:id="@+id/fill" android:layout_width="match_parent" android:layout_height="match_parent"/>
    <com.google.android.material.textview.MaterialTextView android:id="@+id/text" android:layout_width="wrap_content" android:layout_height="wrap_content" android:layout_gravity="center" android:padding="14dp" android:textColor="@color/color_white" android:textAllCaps="true" android:text=""/>
    <ProgressBar android:id="@+id/progress" android:layout_width="24dp" android:layout_height="24dp" android:layout_gravity="start|center_vertical" android:layout_marginStart="8dp" android:visibility="gone"/>
    <androidx.appcompat.widget.AppCompatImageView android:id="@+id/triangle" android:layout_width="wrap_content" android:layout_height="wrap_content" android:layout_gravity="start|center_vertical"/>
</merge>
''',
    # A row of the calculator's horizontal selectors: a card that can be checked, with the value over its unit.
    'list_item_calculator_selector': HEAD % 'androidx.constraintlayout.widget.ConstraintLayout' + ''' android:layout_width="wrap_content" android:layout_height="wrap_content">
    <com.google.android.material.card.MaterialCardView android:id="@+id/card" android:layout_width="wrap_content" android:layout_height="wrap_content" android:layout_margin="4dp" android:checkable="true" app:contentPadding="8dp" app:strokeWidth="1dp" app:strokeColor="@color/color_light_gray" app:layout_constraintTop_toTopOf="parent" app:layout_constraintStart_toStartOf="parent">
        <LinearLayout android:layout_width="wrap_content" android:layout_height="wrap_content" android:minWidth="64dp" android:orientation="vertical">
            <TextView android:id="@+id/value" android:layout_width="wrap_content" android:layout_height="wrap_content" android:textAppearance="?attr/textAppearanceSubtitle1" android:text=""/>
            <TextView android:id="@+id/unit" android:layout_width="wrap_content" android:layout_height="wrap_content" android:text=""/>
            <androidx.appcompat.widget.AppCompatTextView android:id="@+id/discount_badge" android:layout_width="wrap_content" android:layout_height="wrap_content" android:text=""/>
        </LinearLayout>
    </com.google.android.material.card.MaterialCardView>
</androidx.constraintlayout.widget.ConstraintLayout>
''',
    'layout_page_dot': '<?xml version="1.0" encoding="utf-8"?>\n<View xmlns:android="http://schemas.android.com/apk/res/android" '
    'android:layout_width="8dp" android:layout_height="8dp" android:layout_margin="4dp" android:background="@color/color_dark_gray"/>\n',
    'view_pin': HEAD % 'LinearLayout' + ' android:layout_width="wrap_content" android:layout_height="wrap_content" '
    'android:layout_gravity="center_horizontal" android:orientation="horizontal">' + ''.join(
        '\n    <View android:id="@+id/circle_%d" android:layout_width="16dp" android:layout_height="16dp" '
        'android:layout_margin="8dp" android:background="@color/color_gray"/>' % i for i in range(1, 5)) + '\n</LinearLayout>\n',
}
# Hosts whose containers each take the whole screen, one over another (a progress in the middle).
OVERLAY = {'activity_primary', 'activity_incorrect_documents', 'cbr_activity_app', 'activity_new_camera', 'dialog_fullscreen_wrapper'}


def short(tag):
    return tag.split('.')[-1]


def qname(key):
    if key.startswith('{'):
        uri, name = key[1:].split('}')
        return NS[uri] + ':' + name
    return key


class View:
    def __init__(self, el):
        self.tag = el.tag
        self.attrs = {qname(k): v for k, v in el.attrib.items()
                      if not LAYOUT_ATTRS.match(qname(k)) and not (qname(k) == 'style' and v in ('@style/LpW', '@style/LpM'))}
        if short(el.tag) in ('LinearLayout', 'LinearLayoutCompat'):  # a column or a row, as its place says
            self.attrs.pop('android:orientation', None)
        self.id = self.attrs.get('android:id', '').split('/')[-1]
        self.name = self.id or self.attrs.get('layout', '').split('/')[-1]
        self.row = False
        self.zone = None
        self.kids = []
        for child in el:
            v = View(child)
            if not v.id and v.tag in ('LinearLayout', 'ScrollView', 'androidx.core.widget.NestedScrollView', 'FrameLayout'):
                self.kids += v.kids  # a column, scroll or zone's frame of an earlier run
                continue
            self.kids.append(v)
            if v.kind != 'TextInputLayout':  # views put into containers come out again
                self.kids += [k for k in v.kids if k.id]
                v.kids = [k for k in v.kids if not k.id]

    @property
    def kind(self):
        return short(self.tag)


def split(name):
    for part in sorted(PARTS, key=len, reverse=True):
        if part and name.endswith(part) and len(name) > len(part):
            return name[:-len(part)], PARTS.index(part)
    return name, PARTS.index('')


def order(views):
    first = ORDER.get(LAYOUT, [])

    def key(i_v):
        i, v = i_v
        name = v.name
        if name in first:
            return (-1, first.index(name), '', i)
        if v.kind in HELPERS:
            return (9, 0, '', i)
        if name in TOP or v.kind in ('Toolbar', 'MaterialToolbar', 'SNSToolbarView', 'BottomSheetIndicator'):
            return (0, TOP.index(name) if name in TOP else 0, '', i)
        if name in FIRST:
            return (1, FIRST.index(name), '', i)
        if v.kind in ('MaterialButton', 'Button') and ACTIONS.search(name) and not v.kids:
            return (7 if LATE_ACTIONS.search(name) else 6, 0, name, i)
        if v.kind in LISTS | TALL:
            return (5, 0, name, i)
        if re.search(r'(^|_)(load_error|loader|progress|shimmer)$', name):
            return (4, 0, name, i)
        stem, part = split(name)
        return (3, 0, stem + '\0' + str(part).zfill(2), i)
    return [v for _, v in sorted(enumerate(views), key=key)]


def nest(layout, views):
    """Puts views into the containers that stand for them; answers the top level."""
    by_id = {v.id: v for v in views if v.id}
    parent = {}
    for box, ids in NEST.get(layout, {}).items():
        for i in ids:
            if i in by_id and box in by_id:
                parent[i] = box
    sheet = by_id.get('sheet')
    containers = sorted([v for v in views if v.id and v.kind in GROUPS - {'ChipGroup', 'ScrollView'} and v.id not in CODE_FILLED
                  and not (v.kind == 'NestedScrollView' and v.id != 'sheet')], key=lambda v: v.id)
    for v in views:
        if not v.id or v.id in parent:
            continue
        best = None
        for box in containers:
            if box is v or box.id == 'sheet':
                continue
            stem = re.sub(r'_(container|card|wrapper|block|buttons|layout|group)$', '', box.id)
            if v.id.endswith('_' + box.id) and box.id in ('collapsed', 'expanded'):
                best = (99, box.id)
            for prefix in {stem, box.id}:
                if v.id.startswith(prefix + '_') and (best is None or len(prefix) > best[0] or
                                                       len(prefix) == best[0] and len(box.id) > len(best[1])):
                    if not (box.id.startswith(v.id + '_')):
                        best = (len(prefix), box.id)
        if best:
            parent[v.id] = best[1]
    if sheet is not None:
        for v in views:
            if v is not sheet and (not v.id or v.id not in parent) and v.kind not in HELPERS | {'FragmentContainerView'} \
                    and not OVER.search(v.id or ''):
                parent[v.id or id(v)] = 'sheet'
        if 'sheet_container' in by_id:
            parent['sheet'] = 'sheet_container'
    # No loops: a container never goes into one of its own views.
    for i in sorted(parent, key=str):
        j, seen = i, set()
        while j in parent and j not in seen:
            seen.add(j)
            j = parent[j]
        if j == i:
            del parent[i]
    for row, ids in ROWS.get(layout, {}).items():
        if row not in by_id:
            by_id[row] = View(ET.Element('LinearLayout'))
            by_id[row].name = row
            views.insert(min(views.index(by_id[i]) for i in ids if i in by_id), by_id[row])
            if 'sheet' in parent.values() and any(parent.get(i) == 'sheet' for i in ids):
                parent[row] = 'sheet'
        by_id[row].row = True
        for i in ids:
            if i in by_id:
                parent[i] = row
    for zone, ids in ZONES.get(layout, {}).items():
        if zone in by_id:
            frame = by_id[zone + '_frame'] = View(ET.Element('FrameLayout'))
            frame.name, frame.row, frame.zone = zone + '_frame', True, zone
            views.insert(views.index(by_id[zone]), frame)
            if parent.get(ids[0]):
                parent[frame.name] = parent[ids[0]]
            for i in ids + [zone]:
                if i in by_id:
                    parent[i] = frame.name
    top = []
    for v in views:
        p = parent.get(v.id or (v.name if v.row else id(v)))
        (by_id[p].kids if p else top).append(v)
    return top


def size(v, bounded):
    """The layout attributes of a view in a column."""
    k, name = v.kind, v.id
    if k in HELPERS:
        return {'android:layout_width': 'wrap_content', 'android:layout_height': 'wrap_content'}
    a = {'android:layout_width': 'match_parent', 'android:layout_height': 'wrap_content'}
    if k in ('View', 'MaterialDivider'):
        line = k == 'MaterialDivider' or re.search(r'divider|line|border', name)
        a['android:layout_height'] = '1dp' if line else '0dp'
        if line and 'android:background' not in v.attrs:
            a['android:background'] = '@color/color_light_gray'
    elif k == 'BottomSheetIndicator':
        a.update({'android:layout_width': '40dp', 'android:layout_height': '4dp', 'android:layout_gravity': 'center_horizontal',
                  'android:layout_margin': '8dp', 'android:background': '@color/color_gray'})
    elif k in IMAGES:
        a.update({'android:layout_width': 'wrap_content', 'android:adjustViewBounds': 'true',
                  'android:maxHeight': '120dp' if k == 'LottieAnimationView' else '160dp'})
    elif k in ('ProgressBar', 'Chip', 'BadgableChip', 'CircularProgressIndicator'):
        a['android:layout_width'] = 'wrap_content'
        if k != 'Chip' and k != 'BadgableChip':
            a['android:layout_gravity'] = 'center_horizontal'
    elif k in TALL:
        a['android:layout_height'] = '280dp'
    if bounded and fills([v]):
        a.update({'android:layout_height': '0dp', 'android:layout_weight': '1'})
    if k in ('LinearLayout', 'LinearLayoutCompat'):
        a['android:orientation'] = 'horizontal' if v.row else 'vertical'
    if k in ('MaterialCardView', 'CardView') and v.kids:
        a.update({'android:layout_margin': '4dp', 'app:contentPadding': '8dp'})
        if k == 'MaterialCardView':
            a.update({'app:strokeWidth': '1dp', 'app:strokeColor': '@color/color_light_gray'})
    if name in ('title', 'header_title', 'model') and 'TextView' in k:
        a['android:textAppearance'] = '?attr/textAppearanceSubtitle1'
    return a


def in_row(v):
    """The layout attributes of a view in a row: chips as wide as their words, others share the width."""
    if v.kind in ('Chip', 'BadgableChip'):
        return {'android:layout_width': 'wrap_content', 'android:layout_height': 'wrap_content', 'android:layout_marginEnd': '8dp'}
    return {'android:layout_width': '0dp', 'android:layout_height': 'wrap_content', 'android:layout_weight': '1'}


def linear_root(v, bounded):
    """A vertical LinearLayout root that holds its views itself."""
    return v.kind in ('LinearLayout', 'LinearLayoutCompat', 'RadioGroup') and (not bounded or fills(v.kids)) and not v.row


def tall(views):
    return any(v.kind in TALL or tall(v.kids) for v in views)


def fills(views):
    """Whether one of views takes the height left (a pager, map, camera or web page, or a list of FILLING)."""
    return any(v.kind in TALL or v.name in FILLING.get(LAYOUT, ()) or fills(v.kids) for v in views)


def emit(v, out, depth, layout_attrs, bounded=False, is_root=False, header=''):
    pad = '    ' * depth
    attrs = dict(header and {'xmlns:android': 'http://schemas.android.com/apk/res/android',
                             'xmlns:app': 'http://schemas.android.com/apk/res-auto'} or {})
    attrs.update({k: val for k, val in v.attrs.items() if k.startswith('android:id')})
    attrs.update(layout_attrs)
    attrs.update({k: val for k, val in v.attrs.items() if not k.startswith('android:id')})
    if v.id in GONE.get(LAYOUT, ()) and 'android:visibility' not in attrs:
        attrs['android:visibility'] = 'gone'
    attrs.update(ATTRS.get(LAYOUT, {}).get('' if is_root else v.id, {}))
    kids = v.kids
    text = ' '.join('%s="%s"' % (k, val.replace('&', '&amp;').replace('"', '&quot;').replace('<', '&lt;')) for k, val in attrs.items())
    if not kids:
        out.append('%s<%s %s/>' % (pad, v.tag, text))
        return
    edge = ' android:paddingLeft="8dp" android:paddingRight="8dp"' if is_root and LAYOUT not in INCLUDED else ''
    if linear_root(v, bounded):
        text += edge
    out.append('%s<%s %s>' % (pad, v.tag, text))
    column(v, kids, out, depth + 1, bounded, edge)
    out.append('%s</%s>' % (pad, v.tag))


def column(box, kids, out, depth, bounded, edge=''):
    """Writes box's views: straight into a vertical LinearLayout, else into one column (in a scroll where bounded)."""
    pad = '    ' * depth
    kind = box.kind
    helpers = [k for k in kids if k.kind in HELPERS or k.name in OVERLAYS.get(LAYOUT, ())]
    kids = order([k for k in kids if k not in helpers]) if kind not in DIRECT else kids
    if box.zone:
        out.append('%s<LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">' % pad)
        for k in kids:
            if k.name != box.zone:
                emit(k, out, depth + 1, size(k, False))
        out.append('%s</LinearLayout>' % pad)
        for k in kids:
            if k.name == box.zone:
                emit(k, out, depth, {'android:layout_width': 'match_parent', 'android:layout_height': 'match_parent'})
        return
    if box.row:
        ids = ROWS[LAYOUT][box.name]
        wrap = kind not in ('LinearLayout', 'ChipGroup')
        if wrap:
            out.append('%s<LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="horizontal">' % pad)
        for k in sorted(kids, key=lambda k: ids.index(k.name) if k.name in ids else len(ids)):
            emit(k, out, depth + wrap, in_row(k))
        if wrap:
            out.append('%s</LinearLayout>' % pad)
        return
    if kind in DIRECT:
        ids = NEST.get(LAYOUT, {}).get(box.name, [])
        for k in sorted(kids, key=lambda k: ids.index(k.name) if k.name in ids else len(ids)):
            emit(k, out, depth, {'android:layout_width': 'match_parent' if kind in ('TextInputLayout', 'TableLayout') else 'wrap_content',
                                 'android:layout_height': 'wrap_content'})
        return
    weighted = bounded and fills(kids)
    linear = kind in ('LinearLayout', 'LinearLayoutCompat', 'RadioGroup') and box.attrs.get('android:orientation', 'vertical') == 'vertical' \
        and bounded == weighted
    scroll = kind in ('ScrollView', 'NestedScrollView') or bounded and not weighted and kind not in ('HorizontalScrollView',)
    inner = depth
    # In a ConstraintLayout the column is tied to its parent's sides: a scroll, or a column whose list takes the
    # height left, is as high as its views, at most the parent's height (a match_parent one would give the parent no
    # height where it wraps its views); a column with a pager, map or camera is as high as the parent.
    if kind == 'ConstraintLayout':
        tie = (' android:layout_width="wrap_content" app:layout_constraintStart_toStartOf="parent"' if LAYOUT in ACROSS_ITEMS else
               ' android:layout_width="match_parent" ' + ACROSS) + ' app:layout_constraintTop_toTopOf="parent"'
        tie += ' android:layout_height="match_parent"' if weighted and tall(kids) else \
            ' android:layout_height="wrap_content" app:layout_constraintBottom_toBottomOf="parent" app:layout_constrainedHeight="true"' \
            ' app:layout_constraintVertical_bias="0"' if scroll or weighted else ' android:layout_height="wrap_content"'
    else:
        tie = ' android:layout_width="match_parent" android:layout_height="%s"' % ('match_parent' if scroll or weighted else 'wrap_content')
    if kind in ('ScrollView', 'NestedScrollView'):
        out.append('%s<LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical"%s>' % (pad, edge))
        inner += 1
    elif scroll:
        out.append('%s<ScrollView%s android:fillViewport="true">' % (pad, tie))
        out.append('%s    <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical"%s>' % (pad, edge))
        inner += 2
    elif not linear:
        out.append('%s<LinearLayout%s android:orientation="vertical"%s>' % (pad, tie, edge))
        inner += 1
    for k in kids:
        emit(k, out, inner, size(k, weighted), bounded=weighted and fills([k]))
    for d in range(inner - depth, 0, -1):
        out.append('%s</%s>' % ('    ' * (depth + d - 1), 'ScrollView' if scroll and d == 1 and kind not in ('ScrollView', 'NestedScrollView') else 'LinearLayout'))
    for h in helpers:
        emit(h, out, depth, {'android:layout_width': 'match_parent', 'android:layout_height': 'match_parent'}
             if h.name in OVERLAYS.get(LAYOUT, ()) else size(h, False))


# Rows of horizontal lists: as wide as their views.
ACROSS_ITEMS = {'list_item_car_feature', 'view_item_filter_model', 'view_item_filter_option'}
# Pages of a ViewPager2, which must fill it.
PAGES = {'view_item_stories_general', 'view_item_car_defect_dummy', 'view_item_car_defect_local', 'view_item_car_defect_remote',
         'view_item_radar_context'}


# The rent's panels, which the rent screen's sheet scrolls: as high as their views.
PANELS = {'fragment_rent_reserve', 'fragment_rent_prepare', 'fragment_rent_driving', 'fragment_rent_parking',
          'fragment_rent_finished', 'fragment_refill_processing', 'fragment_refill_card', 'fragment_car_review_after_rent',
          'fragment_refill_choose_gas_station', 'fragment_car_is_not_ready_to_close'}


def bounded_root(name, root):
    if name in PAGES:
        return True
    if name in PANELS:
        return False
    if root.kind in ('MaterialCardView',) or name.startswith('fragment_dialog'):
        return False
    return re.match(r'(fragment|activity|cbr_activity|cbr_fragment|sns_activity)_', name) is not None and root.kind in GROUPS | {'merge'}


def overlay(v, out, depth, header=''):
    """Writes a host: each of its containers over the whole screen, a progress in the middle."""
    center = v.kind == 'ProgressBar'
    a = {'android:layout_width': 'wrap_content' if center else 'match_parent',
         'android:layout_height': 'wrap_content' if center else 'match_parent'}
    if center:
        a['android:layout_gravity'] = 'center'
    kids, v.kids = v.kids, []
    emit(v, out, depth, a, header=header)
    if kids:
        out[-1] = out[-1][:-2] + '>'
        for k in kids:
            overlay(k, out, depth + 1)
        out.append('%s</%s>' % ('    ' * depth, v.tag))


LAYOUT = ''
INCLUDED = set()


def write(path):
    global LAYOUT
    name = LAYOUT = os.path.basename(path)[:-4]
    if name in HAND:
        text = HAND[name]
    elif name in OVERLAY:
        out = ['<?xml version="1.0" encoding="utf-8"?>']
        overlay(View(ET.parse(path).getroot()), out, 0, header='x')
        text = '\n'.join(out) + '\n'
    else:
        root = View(ET.parse(path).getroot())
        root.kids = nest(name, root.kids)
        bounded = bounded_root(name, root)
        out = ['<?xml version="1.0" encoding="utf-8"?>']
        if root.kind == 'merge':
            out.append('<merge xmlns:android="http://schemas.android.com/apk/res/android" xmlns:app="http://schemas.android.com/apk/res-auto">')
            column(root, root.kids, out, 1, False)
            out.append('</merge>')
        else:
            a = size(root, False)
            a['android:layout_width'] = 'wrap_content' if root.kind in ('Chip', 'BadgableChip') or name.startswith('table_item') \
                or name in ACROSS_ITEMS else 'match_parent'
            if bounded or name == 'fragment_history_details_tab_list':
                a['android:layout_height'] = 'match_parent'
            a.pop('android:layout_weight', None)
            a.pop('android:layout_gravity', None)
            emit(root, out, 0, a, bounded=bounded, is_root=True, header='x')
        text = '\n'.join(out) + '\n'
    with open(path, 'w') as f:
        f.write(text)


if __name__ == '__main__':
    # Layouts that others include: their views line up with the including layout's (no margin of their own).
    INCLUDED = {m for p in glob.glob('src/main/res/layout/*.xml') for m in re.findall(r'layout="@layout/(\w+)"', open(p).read())}
    for p in sorted(glob.glob('src/main/res/layout/*.xml')):
        write(p)
