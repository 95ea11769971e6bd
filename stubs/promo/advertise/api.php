{
  "info": [
    {"id": 11, "name": "Weather Today", "view_type": "grid", "icon": "weather.png", "url": "0", "package_name": "example.promo.weather", "category_id": "[3, 6]", "order_id": 1, "exit_order_id": 2, "grid_order_id": 1},
    {"id": 12, "name": "Quick Notes", "view_type": "grid,exit", "icon": "notes.png", "url": "0", "package_name": "example.promo.notes", "category_id": "[6]", "order_id": 2, "exit_order_id": 1, "grid_order_id": 2},
    {"id": 13, "name": "Quiz Night", "view_type": "exit", "icon": "quiz.png", "url": "0", "package_name": "example.promo.quiz", "category_id": "[6]", "order_id": 3, "exit_order_id": 3, "grid_order_id": 3},
    {"id": 14, "name": "Old Quiz", "view_type": "grid", "icon": "quiz.png", "url": "0", "package_name": "example.promo.oldquiz", "category_id": "[16, 2]", "order_id": 4, "exit_order_id": 4, "grid_order_id": 4}
  ]
}
